/*
 * Drives the parcel-record screens through Robolectric against the harness backend, after setup
 * delivers two more parcels on top of the records the backend already holds. Each test logs in,
 * opens a screen from the home page or starts it directly, and waits for the backend calls that
 * opening makes. It then works tabs, station lists, popups, dialogs and search fields, and asserts
 * the bill numbers and texts the rows show. The helpers read pager pages by fragment tag and
 * collect sorted row texts, so assertions do not depend on list order. They also wrap actions so
 * that a wait is met only by a request made after the action.
 */
package com.miribex.courier.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.host.BackendStandIn;
import com.miribex.courier.host.BackendState.Order;
import com.miribex.courier.ui.activity.LogisticsActivity;
import com.miribex.courier.ui.activity.OrderDetailActivity;
import com.miribex.courier.ui.activity.OrderRecordActivity;
import com.miribex.courier.ui.activity.PackageInquiryActivity;
import com.miribex.courier.ui.activity.PackageRecordActivity;
import com.miribex.courier.ui.activity.RecordActivity;
import com.miribex.courier.ui.activity.ScanBillActivity;
import com.miribex.courier.ui.dialog.PhotoDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The parcel records, over two parcels delivered first (JD's waybill can't go in, so it is forced). */
public class RecordJobsTest extends AppHarness {

    /**
     * SF and JD are the bills delivered in setup. YT is never delivered here, yet the tests find
     * it among the records, so it comes from the backend's own data.
     */
    private static final String SF = "SF1234567890", JD = "JD0000111122", YT = "YT2000000002";
    /**
     * Calls are named as "METHOD path", the form in which the tests look them up in the backend's
     * record of calls. ORDERS is the list query that most screens send again on each search or
     * filter change.
     */
    private static final String O = "POST api/v1/express/order/", P = "POST api/v1/express/personnel/", ORDERS = O + "getOrderDetails";
    /**
     * photo is the address the backend returns for the stored image, and both deliveries share it.
     * sfOrder is the id of SF's order, used to read the backend's record of it after follow-up
     * actions.
     */
    private String photo, sfOrder;

    @Before
    public void deliverTwo() {
        // The qualifier must be set before any activity is created, which is why it sits in setup.
        RuntimeEnvironment.setQualifiers("+h3000dp"); // a tall screen lays out every row
        // One byte is enough to give the deliveries a stored in-photo that the detail screen can
        // later request by its path.
        photo = backend.putFile("in.jpg", new byte[]{1});
        // The receiver mobile here is the one packageInquiry searches for to get SF alone.
        sfOrder = backend.deliver(MOBILE, DEVICE, SF, "13912345678", 3, photo);
        // This receiver mobile is what the all-parcels search in packageRecordsByStatus expects to
        // match JD only.
        backend.deliver(MOBILE, DEVICE, JD, "13933334444", 4, photo);
    }

    /** Does something, then waits for the backend's answer to the request it makes. */
    private void answered(String call, Runnable action) {
        // Earlier entries of the same call are dropped first, so a request sent before the action
        // cannot satisfy the wait. The removal holds the backend's lock, so it does not interleave
        // with other code that locks on the backend.
        synchronized (backend) {
            backend.state().calls.removeIf(call::equals);
        }
        action.run();
        // After the removal, only a request sent during or after the action can end this wait.
        waitForCall(call);
    }

    /** Taps once the app's double-tap guard has let go. */
    private static void tap(View view) {
        // The main looper clock moves 600 ms first, so taps made back to back in a test still
        // count as separate taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static View page(FragmentActivity activity, int position) {
        // requireView throws if the page's fragment has no view yet, so the page must have been
        // shown, for example by selecting its tab first.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** A text of each row of a list, sorted. */
    private static List<String> texts(View list, int id) {
        List<String> out = new ArrayList<>();
        // Only the children currently attached are read, so rows that were never laid out are
        // missed. This is why setup asks for a tall screen.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            out.add(text(((ViewGroup) list).getChildAt(i), id));
        }
        // A null comparator sorts in natural String order: "JD0000111122" comes before
        // "SF1000000001", which comes before "SF1234567890" because '0' is less than '2' at the
        // fourth character.
        out.sort(null);
        return out;
    }

    private static List<String> bills(View list) {
        return texts(list, R.id.bill_no);
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View view) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** A finger on a company cell of a filter panel (the cells read raw touches). */
    private static void touch(View panel, String company) {
        // The touch goes to the parent of the view showing the company name, which is the cell
        // itself.
        View cell = (View) find(panel, company).getParent();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same instant and point, with no move between them, read as a tap
        // to the cell's touch handling. performClick would skip that handling.
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static View firstStation(FragmentActivity records, int page) {
        // Takes only the first station row, so each test relies on one station heading the list on
        // that page.
        return ((ViewGroup) page(records, page).findViewById(R.id.rv_station_group)).getChildAt(0);
    }

    /** "parcels waiting" → per station the parcels not taken and the overtime ones; all parcels, searched. */
    @Test
    public void packageRecordsByStatus() {
        // login() returns the home activity, which is used here as the click target.
        click(login(), R.id.wait_package_area);
        PackageRecordActivity records = next(PackageRecordActivity.class);
        // All three queries the screen sends on opening must finish before the tab counts are
        // read.
        waitForCall(O + "queryNoTakeStationList");
        waitForCall(O + "queryReceiverTimeoutStationList");
        waitForCall(ORDERS);
        TabLayout tabs = records.findViewById(R.id.tab_record_status);
        // The four tab titles are joined so that one assertion checks every count: 1 in retention,
        // 2 overtime, 5 not taken and 7 in all.
        assertEquals("滞留件(1)超时件(2)未取件(5)全部(7)", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText()
                + tabs.getTabAt(2).getText() + tabs.getTabAt(3).getText());
        // Page 2 is the not-taken tab in the order asserted above.
        View station = firstStation(records, 2);
        assertEquals("幸福里驿站未取件 4 件", text(station, R.id.tv_station_name) + text(station, R.id.tv_package_count_hint));
        // Clicking the station header loads its parcels with a fresh ORDERS request into the
        // nested list.
        answered(ORDERS, () -> station.findViewById(R.id.ll_station_info).performClick());
        assertEquals(List.of(JD, "SF1000000001", SF, YT), bills(station.findViewById(R.id.rv_package_record)));
        View late = firstStation(records, 1);
        assertEquals("幸福里驿站超时件 1 件", text(late, R.id.tv_station_name) + text(late, R.id.tv_package_count_hint));
        // Overtime parcels come from their own endpoint, not from ORDERS.
        answered(O + "getReceiverTimeOutOrder", () -> late.findViewById(R.id.ll_station_info).performClick());
        assertEquals(List.of(YT), bills(late.findViewById(R.id.rv_package_record)));

        // Selecting the "all" tab first makes its page and view exist before page(records, 3)
        // reads them.
        tabs.getTabAt(3).select();
        TextView search = page(records, 3).findViewById(R.id.search_record);
        search.setText("13933334444");
        // onEditorAction with IME_ACTION_SEARCH sends the search as the keyboard's search key
        // would.
        answered(ORDERS, () -> search.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(List.of(JD), bills(page(records, 3).findViewById(R.id.record_fragment)));
    }

    /** By bill or phone (a hit, no match, too short); by station on a day (parcels, none). */
    @Test
    public void packageInquiry() {
        click(login(), R.id.tv_to_package_inquiry);
        PackageInquiryActivity inquiry = next(PackageInquiryActivity.class);
        waitForCall(ORDERS);
        View byBill = page(inquiry, 0);
        TextView search = byBill.findViewById(R.id.et_search);
        // A full mobile number matches the receiver of SF alone.
        search.setText("13912345678");
        answered(ORDERS, () -> tap(byBill.findViewById(R.id.tv_search)));
        assertEquals(List.of(SF), bills(byBill.findViewById(R.id.rv_package_record)));
        // Eight digits pass the length check and are sent, but match nothing, so the list empties
        // and the no-data view shows.
        search.setText("99999999");
        answered(ORDERS, () -> tap(byBill.findViewById(R.id.tv_search)));
        assertEquals(List.of(), bills(byBill.findViewById(R.id.rv_package_record)));
        assertEquals(View.VISIBLE, byBill.findViewById(R.id.tv_no_data).getVisibility());
        // Three characters are refused before any request is made, so this tap is not wrapped in
        // answered.
        search.setText("123");
        tap(byBill.findViewById(R.id.tv_search));
        assertEquals("请输入完整信息", toast());

        // Opening the second tab loads the stations the courier has used.
        answered(O + "queryUsedStationListByCourier",
                () -> ((TabLayout) inquiry.findViewById(R.id.tab_inquiry_mode)).getTabAt(1).select());
        View byDay = page(inquiry, 1);
        // Before a choice the page shows today's parcels of every station.
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()), text(byDay, R.id.tv_pick_date));
        assertTrue(bills(byDay.findViewById(R.id.rv_package_record)).containsAll(List.of(SF, JD)));
        // The first tap opens the station picker, and settle lets it appear before a station is
        // pressed by its name.
        tap(byDay.findViewById(R.id.tv_pick_device));
        settle();
        answered(ORDERS, () -> press(byDay.findViewById(R.id.rv_station_list), "幸福里驿站"));
        List<String> today = bills(byDay.findViewById(R.id.rv_package_record));
        // This station's list for today holds both setup deliveries but not YT.
        assertTrue(today.containsAll(List.of(SF, JD)) && !today.contains(YT));
        tap(byDay.findViewById(R.id.tv_pick_device));
        settle();
        answered(ORDERS, () -> press(byDay.findViewById(R.id.rv_station_list), "阳光花园驿站"));
        assertEquals(List.of(), bills(byDay.findViewById(R.id.rv_package_record)));
        // The empty message combines the station name with today's date in the same MM月dd日 form.
        assertEquals("阳光花园驿站在" + new SimpleDateFormat("MM月dd日").format(new Date()) + "暂无包裹记录", text(byDay, R.id.tv_no_data));
    }

    /** Delivery records, without those in retention, then filtered by a company, then by a status none of its parcels has. */
    @Test
    public void deliveryRecordsByCompanyAndStatus() {
        // Six companies and "更多公司" leave one cell of the two-column grid empty.
        backend.edit(state -> state.companies.remove(6));
        // Removing the company at index 6 happens before login, so the first company request
        // already sees the shorter list.
        click(login(), R.id.record_fragment);
        RecordActivity records = next(RecordActivity.class);
        waitForCall(P + "queryExpressCompany");
        waitForCall(ORDERS);
        View list = records.findViewById(R.id.recycler_view);
        // All seven records are listed before any filter.
        assertEquals(7, bills(list).size());
        // "未滞留" leaves out the parcel in retention.
        click(records, R.id.retention_status_area);
        // The status options sit in the most recent popup window, and pressing one re-queries
        // ORDERS.
        answered(ORDERS, () -> press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "未滞留"));
        // Six rows of the seven counted: the list asks for a next page, which is empty.
        waitForCalls(ORDERS, 2);
        assertEquals(6, bills(list).size());
        // SF1000000003 is the record left out, so it is the one in retention.
        assertFalse(bills(list).contains("SF1000000003"));
        // Opening the filter panel fetches the company list with a GET.
        answered("GET api/v1/express/personnel/getExpressCompany", () -> click(records, R.id.filter_area));
        touch(records.findViewById(R.id.gl_express_company), "京东快递");
        // The company chosen by touch applies only once the confirm button sends a new query.
        answered(ORDERS, () -> click(records, R.id.confirm_btn));
        assertEquals(List.of(JD), bills(list));
        click(records, R.id.package_status_area);
        // The status filter adds to the company filter, so JD alone is checked against the signed
        // status.
        answered(ORDERS, () -> press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已签收"));
        assertEquals(List.of(), bills(list));
        assertEquals(View.VISIBLE, records.findViewById(R.id.no_data).getVisibility());
    }

    /** A delivered parcel's detail (from the records), photo, log, second pickup code, SMS again, re-delivery, receiver's mobile, call. */
    @Test
    public void orderDetailAndFollowUps() {
        click(login(), R.id.record_fragment);
        RecordActivity records = next(RecordActivity.class);
        waitForCall(ORDERS);
        // Pressing SF's row opens its detail screen.
        press(records.findViewById(R.id.recycler_view), SF);
        View screen = next(OrderDetailActivity.class).getWindow().getDecorView();
        waitForCall("GET api/v1/express/order/getOrderDetail");
        // The backend's record of SF's order is read again after later actions to check what the
        // backend changed.
        Order sf = backend.state().order(sfOrder);
        // Six texts are joined for a single check. The box info joins the order's sub-device index
        // and box number with a dash.
        assertEquals("未签收" + SF + sf.subDeviceIndex + "-" + sf.boxNum + "发送成功400-800-6600快递员投柜", text(screen, R.id.package_state)
                + text(screen, R.id.bill_no) + text(screen, R.id.box_info) + text(screen, R.id.message_state)
                + text(screen, R.id.station_contact) + text(screen, R.id.tv_remark));
        tap(screen.findViewById(R.id.cv_in_photo));
        assertTrue(dialog() instanceof PhotoDialog);
        // The photo address minus the backend base gives the path the dialog's image request is
        // logged under.
        waitForCall("GET " + photo.substring(BackendStandIn.BASE.length()));
        tap(screen.findViewById(R.id.cv_package_log));
        // The log entries are sorted, so their order on screen is not checked.
        assertEquals(List.of("快递员创建投递订单", "快递员投柜"), texts(dialog().findViewById(R.id.rv_package_log), R.id.tv_remark));

        answered(P + "getSecondPickupCode", () -> tap(screen.findViewById(R.id.get_code)));
        // The second pickup code must appear both on the screen and in the dialog that opens, so
        // the two texts are joined.
        assertEquals(sf.pickupCodeSecond + sf.pickupCodeSecond, text(screen, R.id.pickup_code) + text(dialog().findViewById(R.id.tv_pick_up_code)));
        answered("GET api/v1/express/personnel/repeatSendSms", () -> tap(screen.findViewById(R.id.re_send_message)));
        assertEquals("已通知发送", text(dialog().findViewById(R.id.message_info)));
        // Sending the SMS again stores the RESEND_SUCCESS code on the backend's order.
        assertEquals(SmsStatusEnum.RESEND_SUCCESS.getCode(), sf.smsSendStatus);
        tap(screen.findViewById(R.id.re_delivery));
        Dialog redeliver = dialog();
        // The re-delivery count starts at 0. After confirming, the backend marks the order with
        // isRepeatPost = 1.
        assertEquals("0", text(redeliver.findViewById(R.id.repeat_times)));
        answered(P + "repeatWaitRecoveryOrder", () -> redeliver.findViewById(R.id.confirm_re_delivery).performClick());
        assertEquals("重新投递成功", toast());
        assertEquals(1, (int) sf.isRepeatPost);

        tap(screen.findViewById(R.id.edit_receiver_mobile));
        Dialog edit = dialog();
        TextView mobile = edit.findViewById(R.id.mobile_info);
        // Seven digits are refused with a toast and no request, so this click is not wrapped in
        // answered.
        mobile.setText("1391234");
        edit.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("请输入手机号", toast());
        mobile.setText("13611112222");
        answered(O + "updateReceiverMobile", () -> tap(edit.findViewById(R.id.dialog_confirm)));
        assertEquals("13611112222", sf.receiverMobile);
        assertEquals("13611112222", text(screen, R.id.receiver_mobile));

        // With CALL_PHONE granted, the call button starts the dial intent directly, and that
        // intent is read from the started-activity queue.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(screen.findViewById(R.id.station_contact));
        dialog().findViewById(R.id.call).performClick();
        assertEquals("tel:400-800-6600", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** Logistics records of forced parcels, filtered by a company; its processed ones (none). */
    @Test
    public void logisticsRecords() {
        click(login(), R.id.logistics_record);
        LogisticsActivity logistics = next(LogisticsActivity.class);
        // Forced parcels come from the signed-orders query: JD, YT and a third bill from the
        // backend's data.
        waitForCall(O + "getOrderDetailsBySigned");
        View all = page(logistics, 0).findViewById(R.id.logistics_fragment);
        assertEquals(List.of(JD, YT, "ZT3000000005"), bills(all));
        answered(P + "queryExpressCompany", () -> click(logistics, R.id.tv_select));
        // Touching a company cell re-queries at once, with no confirm step, and shows the chosen
        // name beside the selector.
        answered(O + "getOrderDetailsBySigned", () -> touch(logistics.findViewById(R.id.gl_express_company), "圆通速递"));
        assertEquals("圆通速递", text(logistics, R.id.tv_express_name));
        assertEquals(List.of(YT), bills(all));
        // Spinner position 2 shows the processed page. settle lets the pager create that page
        // before it is read.
        answered(O + "getOrderDetailsBySigned", () -> ((Spinner) logistics.findViewById(R.id.spinner_deal_with)).setSelection(2));
        settle();
        assertEquals(List.of(), bills(page(logistics, 2).findViewById(R.id.logistics_fragment)));
        assertEquals(View.VISIBLE, page(logistics, 2).findViewById(R.id.no_data).getVisibility());
    }

    /** The old order records; a scanned bill narrows them, a search without a match empties them. */
    @Test
    public void orderRecordsByScannedBill() {
        login();
        // Nothing in the app opens this screen (README), so it is started directly.
        Activity records = start(new Intent(app(), OrderRecordActivity.class));
        waitForCall(ORDERS);
        assertEquals(7, bills(records.findViewById(R.id.record_fragment)).size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(records, R.id.scan_info);
        ScanBillActivity scanner = next(ScanBillActivity.class);
        // A one-element array lets the lambda pass the new activity out, because captured locals
        // must be effectively final.
        Activity[] found = new Activity[1];
        answered(ORDERS, () -> {
            // A Code 128 scan of SF's bill closes the scanner and opens a new record screen
            // narrowed to that bill, which fetches ORDERS.
            scan(scanner, Barcode.FORMAT_CODE_128, SF);
            found[0] = next(OrderRecordActivity.class);
        });
        assertEquals(List.of(SF), bills(found[0].findViewById(R.id.record_fragment)));
        // A bill that no record carries empties the list on search.
        type(found[0], R.id.search_record, "XX00000000");
        answered(ORDERS, () -> ((TextView) found[0].findViewById(R.id.search_record)).onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(List.of(), bills(found[0].findViewById(R.id.record_fragment)));
    }
}
