/*
 * Drives the courier app's cabinet jobs under Robolectric against the harness's fake backend: scan
 * login, listing a cabinet's parcels, scan delivery up to the confirm screen, bill-code checks,
 * cancelling, a door left open, the records, and delivery or opening through the cabinet map. Each
 * test first logs in and opens the cabinet screen. It then steps through screens with the
 * harness's click, next and waitForCall, and checks both what the screen shows and what the
 * backend now holds. The private helpers chain the screens: ocr then toConfirm reach a new order's
 * confirm screen, and map also starts the foreground service the map screen asks for. Views inside
 * dialogs are found with shown(), newest dialog first.
 */
package com.miribex.courier.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.communication.mqtt.ForegroundService;
import com.miribex.courier.enums.BoxStatusEnum;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.host.BackendState.Order;
import com.miribex.courier.ui.activity.CabinetLoginActivity;
import com.miribex.courier.ui.activity.ConfirmActivity;
import com.miribex.courier.ui.activity.InCabinetActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.OCRActivity;
import com.miribex.courier.ui.activity.OrderDetailActivity;
import com.miribex.courier.ui.activity.RecordActivity;
import com.miribex.courier.ui.activity.VisibleDeliveryActivity;
import com.miribex.courier.ui.activity.VisibleScanActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cabinet jobs, from the launcher through the cabinet's QR code. */
public class CabinetDeliveryTest extends AppHarness {

    /**
     * SF is the bill code most tests deliver; BILL, CREATE and CONFIRM are written as "METHOD
     * path", the same form as the backend's call log that waitForCall and backend.called match.
     */
    private static final String SF = "SF1234567890";
    private static final String BILL = "GET api/express/order/v2/queryWaybillNoInfo";
    private static final String CREATE = "POST api/v1/express/order/createExpressOrder";
    private static final String CONFIRM = "POST api/v1/express/order/confirmExpressOrder";

    /**
     * Each call logs in afresh, so a test that must come back to the home screen calls login()
     * itself and passes it on, as cancelledParcelShowsInTheRecords does.
     */
    private CabinetLoginActivity cabinet() {
        return cabinet(login(), DEVICE);
    }

    @Test
    public void scanLoginAuthorisesTheCabinet() {
        CabinetLoginActivity cabinet = cabinet();
        // After the scan login the delivery entries show and the login button is hidden; the
        // backend then holds courier id 10001 as logged in to DEVICE.
        assertTrue(cabinet.findViewById(R.id.visible_delivery).isShown());
        assertFalse(cabinet.findViewById(R.id.login_cabinet).isShown());
        assertEquals(Long.valueOf(10001), backend.state().deviceLogins.get(DEVICE));
    }

    @Test
    public void inCabinetListsAndSearchesTheCabinetsParcels() {
        // The backend's seeded data puts two parcels in this cabinet, so the list counts 2 before
        // the search.
        click(cabinet(), R.id.in_package);
        InCabinetActivity list = next(InCabinetActivity.class);
        waitForCall("POST api/v1/express/order/getInCabinetOrder");
        assertEquals("2", text(list, R.id.count_package));
        assertNotNull(find(list.findViewById(R.id.record_fragment), "SF1000000001"));
        type(list, R.id.search_info, "YT2000000002");
        ((TextView) list.findViewById(R.id.search_info)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // settle() lets the search result reach the list before the count is read: after it only
        // the YT parcel is left, so the count is 1 and the SF row is gone.
        settle();
        assertEquals("1", text(list, R.id.count_package));
        assertNull(find(list.findViewById(R.id.record_fragment), "SF1000000001"));
    }

    @Test
    public void scanDeliveryIntoTheBoxTheServerAssigns() {
        OCRActivity ocr = ocr(cabinet());
        // Before any scan both fields are empty, so neither clear button may be visible.
        assertFalse(ocr.findViewById(R.id.clear_bill_no).isShown() || ocr.findViewById(R.id.clear_mobile).isShown());
        ConfirmActivity confirm = toConfirm(ocr, SF, "小格");
        // The server, not the courier, picks the box: for a small box it assigns cabinet 1, box 1,
        // and the receiver's phone comes from the bill lookup.
        assertEquals("1号柜 1号格口", text(confirm, R.id.tv_box_info));
        assertEquals("13912345678", text(confirm, R.id.tv_receiver_phone));
        assertEquals("2", free(ocr, "小格"));
        // The door must be shut in the backend before confirming;
        // cancelBeforeConfirmAndADoorLeftOpen confirms with the door still open and gets the fault
        // dialog instead.
        backend.closeDoor(DEVICE, 1, 1);
        click(confirm, R.id.confirm_finish);
        waitForCall(CONFIRM);
        assertTrue(confirm.isFinishing());
        // The order is found through the orderNo now held by box 1-1, which proves the order went
        // into that box; a stored in-photo file shows a picture was uploaded.
        Order order = backend.state().order(backend.state().box(DEVICE, 1, 1).orderNo);
        assertEquals(SF, order.billCode);
        assertEquals(OrderStatusEnum.CREATE_SUCCESS.getCode(), order.orderStatus);
        assertNotNull(backend.file(order.inPhoto));
    }

    @Test
    public void billCodesThatFailTheCheckAreNotDelivered() {
        OCRActivity ocr = ocr(cabinet());
        // Three scans the app must reject: a code that is too short, the right code as a QR code
        // instead of CODE_128, and a code containing '#'. Since none is taken, package_num stays
        // empty.
        scan(ocr, Barcode.FORMAT_CODE_128, "1234567");
        scan(ocr, Barcode.FORMAT_QR_CODE, SF);
        scan(ocr, Barcode.FORMAT_CODE_128, "SF12345678#0");
        assertEquals("", text(ocr, R.id.package_num));
        // A scan that yields two codes makes the app ask which one to use in a list dialog; the
        // test picks the code the backend does not know.
        scan(ocr, Barcode.FORMAT_CODE_128, SF, "XX0000000000");
        tap(shown(R.id.rv_bill_code_list), "XX0000000000");
        waitForCall(BILL);
        assertEquals("XX0000000000", text(ocr, R.id.package_num));
        // The lookup fails, so the not-found dialog shows; tapping a box type afterwards must not
        // create an order.
        assertNotNull(find(dialog().getWindow().getDecorView(), "未查到该运单信息"));
        tile(ocr, "小格").performClick();
        assertFalse(backend.called(CREATE));
    }

    @Test
    public void stationNotReportedIsAskedOnceADay() {
        OCRActivity ocr = ocr(cabinet());
        // The backend's answer for this YD bill brings up a dialog with btn_no_info; pressing it
        // drops the bill, so package_num is empty again.
        scan(ocr, Barcode.FORMAT_CODE_128, "YD7000000007");
        waitForCall(BILL);
        shown(R.id.btn_no_info).performClick();
        assertEquals("", text(ocr, R.id.package_num));
        // Scanning the same bill again straight after fills in the receiver without asking again;
        // returning null shows that no dialog holds the button.
        scan(ocr, Barcode.FORMAT_CODE_128, "YD7000000007");
        waitFor(() -> "13955556666".equals(text(ocr, R.id.receiver_phone)));
        assertNull(shown(R.id.btn_no_info));
    }

    @Test
    public void noFreeBoxOfTheChosenType() {
        // Marking box 1-4 occupied before the scan screen loads its box types leaves the
        // extra-small tile at 0.
        backend.state().box(DEVICE, 1, 4).boxStatus = BoxStatusEnum.DISPATCH_OCCUPIED.getCode();
        OCRActivity ocr = ocr(cabinet());
        assertEquals("0", free(ocr, "超小格"));
        scan(ocr, Barcode.FORMAT_CODE_128, SF);
        waitForCall(BILL);
        // Tapping a full type still sends the create request; the refusal comes back from the
        // server and shows as a dialog message.
        tile(ocr, "超小格").performClick();
        waitForCall(CREATE);
        assertEquals("该类型格口已满，请选择其他格口类型", ((TextView) shown(R.id.message_info)).getText().toString());
    }

    @Test
    public void cancelBeforeConfirmAndADoorLeftOpen() {
        OCRActivity ocr = ocr(cabinet());
        ConfirmActivity confirm = toConfirm(ocr, SF, "小格");
        // Cancelling asks whether the parcel is taken back; package_not_take answers it. The
        // backend then marks the newest order cancelled and frees box 1-1.
        click(confirm, R.id.cancel_delivery);
        shown(R.id.package_not_take).performClick();
        waitForCall("POST api/v1/sendOrder/cancelInterception");
        assertTrue(confirm.isFinishing());
        assertEquals(OrderStatusEnum.CANCEL.getCode(), backend.state().orders.get(backend.state().orders.size() - 1).orderStatus);
        assertEquals(BoxStatusEnum.FREE.getCode(), (Integer) backend.state().box(DEVICE, 1, 1).boxStatus);

        // The confirm screen closed, so the same scan screen is used again, and box 1-1, now free,
        // is assigned again.
        confirm = toConfirm(ocr, SF, "小格");
        // No closeDoor here: confirming with the door open leads to the fault dialog, whose
        // message names the box as 【1-1】.
        click(confirm, R.id.confirm_finish);
        waitForCall(CONFIRM);
        shown(R.id.tv_report_fault).performClick();
        waitForCall("POST api/v1/sendOrder/reportFault");
        assertTrue(((TextView) shown(R.id.tv_msg)).getText().toString().contains("【1-1】"));
        // The dialog's confirm button reopens the scan screen for the same device, and the backend
        // now marks box 1-1 as a faulty cell.
        shown(R.id.btn_confirm).performClick();
        assertEquals(DEVICE, next(OCRActivity.class).getIntent().getStringExtra("deviceNo"));
        assertEquals(BoxStatusEnum.MALFUNCTION_CELL.getCode(), (Integer) backend.state().box(DEVICE, 1, 1).boxStatus);
    }

    /** A parcel cancelled on the confirm screen is in the records, and its detail tells that no SMS went out and shows its last log entry. */
    @Test
    public void cancelledParcelShowsInTheRecords() {
        // The home screen is kept because the records are opened from it after the delivery is
        // cancelled.
        MainActivity home = login();
        ConfirmActivity confirm = toConfirm(ocr(cabinet(home, DEVICE)), SF, "小格");
        click(confirm, R.id.cancel_delivery);
        shown(R.id.package_not_take).performClick();
        waitForCall("POST api/v1/sendOrder/cancelInterception");
        click(home, R.id.record_fragment);
        RecordActivity records = next(RecordActivity.class);
        waitForCall("POST api/v1/express/order/getOrderDetails");
        press(records.findViewById(R.id.recycler_view), SF);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitForCall("GET api/v1/express/order/getOrderDetail");
        assertEquals("未发送", text(detail, R.id.message_state));
        assertEquals("快递员取消投递", text(detail, R.id.tv_remark));
    }

    @Test
    public void visibleDeliveryIntoTheBoxChosenOnTheMap() {
        VisibleDeliveryActivity map = map(cabinet());
        // A height above 0 shows the tile for box 1-2 is laid out and can be tapped, not just
        // bound.
        assertTrue(find(map.findViewById(R.id.recycler_view), "1-2").getHeight() > 0);
        tap(map.findViewById(R.id.recycler_view), "1-2");
        click(map, R.id.scan_delivery);
        VisibleScanActivity scanner = next(VisibleScanActivity.class);
        assertFalse(scanner.findViewById(R.id.clear_bill_no).isShown() || scanner.findViewById(R.id.clear_mobile).isShown());
        scan(scanner, Barcode.FORMAT_CODE_128, SF);
        waitForCall("GET api/v1/express/order/queryWaybillNoInfo");
        assertEquals("13912345678", text(scanner, R.id.et_receiver_mobile));
        click(scanner, R.id.confirm_delivery);
        waitForCall("POST api/v1/sendOrder/createVisualizationExpressOrder");
        ConfirmActivity confirm = next(ConfirmActivity.class);
        assertEquals("1号柜 2号格口", text(confirm, R.id.tv_box_info));
        assertEquals(SF, text(confirm, R.id.tv_bill_code));
        backend.closeDoor(DEVICE, 1, 2);
        click(confirm, R.id.confirm_finish);
        waitForCall(CONFIRM);
        // Back on the map, the box details are loaded a second time (the first load happens in
        // map()). Only after that second load and a settle does box 1-2 show the new parcel.
        returnTo(map);
        waitFor(() -> backend.state().calls.stream().filter(c -> c.contains("getSmartBoxCellDetail")).count() == 2);
        settle();
        tap(map.findViewById(R.id.recycler_view), "1-2");
        assertEquals(SF, ((TextView) shown(R.id.bill_code)).getText().toString());
    }

    @Test
    public void openAnOccupiedBoxFromTheMap() {
        RecyclerView cabinets = map(cabinet()).findViewById(R.id.recycler_view);
        // Cabinet 2 is the second row of the map and may be off screen, so it is scrolled into
        // view before tile 2-6 is looked up.
        cabinets.scrollToPosition(1);
        settle();
        tap(cabinets, "2-6");
        assertEquals("SF1000000001", ((TextView) shown(R.id.bill_code)).getText().toString());
        assertEquals("13912340001", ((TextView) shown(R.id.receiver_mobile)).getText().toString());
        // Opening the seeded parcel's box closes its dialog (shown returns null) and leaves the
        // backend door open.
        shown(R.id.open_check).performClick();
        waitForCall("POST api/v1/express/personnel/openDoor");
        assertNull(shown(R.id.open_check));
        assertTrue(backend.state().box(DEVICE, 2, 6).doorOpen);
    }

    // ---------------------------------------------------------------- helpers

    /** Cabinet screen → "visible delivery": the cabinet map, with the service it starts running. */
    private VisibleDeliveryActivity map(CabinetLoginActivity cabinet) {
        click(cabinet, R.id.visible_delivery);
        VisibleDeliveryActivity map = next(VisibleDeliveryActivity.class);
        // Robolectric records services started by the app without running them, so the intent the
        // map screen started is taken here and the service is built by hand; startCommand(0, 1)
        // passes no flags and start id 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1);
        assertNotNull(ForegroundService.getInstance());
        // The map is ready only once the device's box details have loaded.
        waitForCall("GET api/v1/sendOrder/getSmartBoxCellDetail/" + DEVICE);
        return map;
    }

    /** Cabinet screen → "deliver parcels": the scan screen with its box types loaded. */
    private OCRActivity ocr(CabinetLoginActivity cabinet) {
        click(cabinet, R.id.delivery_package);
        OCRActivity ocr = next(OCRActivity.class);
        // The box-type dictionary fills the grid; tile() and free() need it loaded first.
        waitForCall("GET api/v1/express/personnel/dict/express_box_type");
        return ocr;
    }

    /** Scans a bill, waits for its receiver, taps a box type: the confirm screen of the new order. */
    private ConfirmActivity toConfirm(OCRActivity ocr, String bill, String boxType) {
        scan(ocr, Barcode.FORMAT_CODE_128, bill);
        waitForCall(BILL);
        tile(ocr, boxType).performClick();
        waitForCall(CREATE);
        return next(ConfirmActivity.class);
    }

    /** The tile of a box type on the scan screen. */
    private static View tile(Activity ocr, String name) {
        ViewGroup grid = ocr.findViewById(R.id.grid_layout);
        // Returns the first grid child that contains the name. If none does, the AssertionError
        // names the missing type instead of failing later on a null.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), name) != null) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The free count a box type's tile shows. */
    private static String free(Activity ocr, String name) {
        return ((TextView) tile(ocr, name).findViewById(R.id.box_num)).getText().toString();
    }

    /** The view of the newest dialog on screen that has it; null when none shows it. */
    private static View shown(int id) {
        // Robolectric's list still holds dialogs that have since been dismissed, so only those
        // still showing are searched, from the end, which is the newest.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        // Null means no open dialog has the view; tests use this to check that a dialog has
        // closed.
        return null;
    }

    /** Taps the row or button that shows the text. */
    private static void tap(View root, String text) {
        // The text is usually on a child view, so the loop climbs to the nearest ancestor with a
        // click listener, such as the row. The text must be shown somewhere under root.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
