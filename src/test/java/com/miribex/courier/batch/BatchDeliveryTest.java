package com.miribex.courier.batch;

import static com.miribex.courier.enums.BusinessEnum.BATCH_DELIVERY;
import static com.miribex.courier.enums.BusinessEnum.BATCH_FINISH;
import static com.miribex.courier.enums.BusinessEnum.BATCH_ORDER;
import static com.miribex.courier.enums.BusinessEnum.HEART_BEAT;
import static com.miribex.courier.enums.OrderStatusEnum.CREATE_SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.communication.mqtt.ForegroundService;
import com.miribex.courier.communication.mqtt.MqttManager;
import com.miribex.courier.enums.BoxStatusEnum;
import com.miribex.courier.host.BackendState;
import com.miribex.courier.host.BrokerHost;
import com.miribex.courier.host.CabinetTerminalStandIn;
import com.miribex.courier.ui.activity.CabinetLoginActivity;
import com.miribex.courier.ui.activity.ConfirmBatchActivity;
import com.miribex.courier.ui.activity.PackageRecycleActivity;
import com.miribex.courier.ui.activity.VisibleBatchActivity;
import com.miribex.courier.ui.activity.VisibleDeliveryActivity;
import com.miribex.courier.utils.VolatileDataUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Batch delivery over MQTT with the cabinet terminal stand-in; recycling the parcels that block it. */
public class BatchDeliveryTest extends AppHarness {

    /** Station 1002's cabinet: it holds a retained and a refused parcel of the courier. */
    private static final String SUN = "D10020001";

    private ServiceController<ForegroundService> service;
    private final List<Activity> screens = new ArrayList<>();

    @After
    public void closeLink() {
        // The EventBus, the MQTT link and the batch's parcel are statics that outlive the test.
        screens.stream().filter(EventBus.getDefault()::isRegistered).forEach(EventBus.getDefault()::unregister);
        EventBus.getDefault().removeAllStickyEvents();
        if (service != null) {
            service.destroy();
        }
        VolatileDataUtil.setBillInfo(null);
    }

    /** Two parcels go into the first two locked boxes; finishing tells the terminal, drops the link, unlocks the rest. */
    @Test
    public void batchOfTwoParcelsEndsInTwoBoxes() throws Exception {
        CabinetTerminalStandIn terminal = terminal(DEVICE);
        VisibleBatchActivity batch = openBatch(DEVICE);
        assertEquals(List.of(1, 2, 3, 4, 6, 7), terminal.received(BATCH_DELIVERY).get(0).getLockBoxes());
        for (int id : new int[]{R.id.clear_bill_no, R.id.clear_mobile, R.id.past_package_area, R.id.cancel_delivery}) {
            assertFalse(batch.findViewById(id).isShown());
        }
        // The screen buzzes once as it shows, not on and on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shadowOf((Vibrator) batch.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        ConfirmBatchActivity confirm = toConfirm(batch, "SF1234567890");
        assertEquals("13912345678", text(confirm, R.id.tv_receiver_phone));
        click(confirm, R.id.edit_receiver_mobile);
        ((TextView) dialog().findViewById(R.id.mobile_info)).setText("13600001111");
        dialog().findViewById(R.id.dialog_confirm).performClick();
        waitForCall("POST api/v1/express/order/updateReceiverMobile");
        closeDoor(terminal, batch, confirm);
        assertEquals("13600001111", terminal.received(BATCH_ORDER).get(0).getOrderInfo().getReceiverMobile());
        assertEquals("SF1234567890", text(batch, R.id.past_bill_no));
        assertEquals("格口：1", text(batch, R.id.past_box_no));
        closeDoor(terminal, batch, toConfirm(batch, "ZT5555666677"));
        assertEquals("格口：2", text(batch, R.id.past_box_no));
        click(batch, R.id.finish_delivery);
        waitForCall("POST api/v1/sendOrder/batchExpressInUnlockCell");
        assertTrue(terminal.await(BATCH_FINISH, 1, 5000));
        assertFalse(MqttManager.getInstance().isConnected());
        for (int box = 1; box <= 2; box++) {
            String orderNo = backend.state().box(DEVICE, 1, box).orderNo;
            assertEquals(CREATE_SUCCESS.getCode(), backend.state().order(orderNo).orderStatus);
            assertEquals(box, (int) terminal.received(BATCH_ORDER).get(box - 1).getBoxNo());
            assertEquals(orderNo, terminal.received(BATCH_ORDER).get(box - 1).getOrderNo());
        }
        assertTrue(backend.state().boxes(DEVICE).stream().allMatch(b -> b.lockedBy == null && (b.orderNo != null || b.boxStatus == BoxStatusEnum.FREE.getCode())));
    }

    /** A code seen twice in one frame counts once; of two codes the courier picks one. */
    @Test
    public void duplicateCodeCountsOnceAndTheCourierPicks() throws Exception {
        terminal(DEVICE);
        VisibleBatchActivity batch = openBatch(DEVICE);
        scan(batch, Barcode.FORMAT_CODE_128, "SF1234567890", "ZT5555666677", "SF1234567890");
        RecyclerView codes = dialog().findViewById(R.id.recycler_view);
        assertEquals(2, codes.getAdapter().getItemCount());
        row(codes, "ZT5555666677", R.id.barcode_info).performClick();
        waitFor(BatchDeliveryTest::opened);
        ConfirmBatchActivity confirm = over(batch, ConfirmBatchActivity.class);
        screens.add(confirm);
        assertEquals("ZT5555666677", text(confirm, R.id.tv_bill_code));
    }

    /** The broker drops the link while a parcel waits for its door: the app reconnects, subscribes again and confirms it. */
    @Test
    public void lostLinkReconnectsAndConfirms() throws Exception {
        CabinetTerminalStandIn terminal = terminal(DEVICE);
        VisibleBatchActivity batch = openBatch(DEVICE);
        ConfirmBatchActivity confirm = toConfirm(batch, "SF1234567890");
        BrokerHost.stop();
        BrokerHost.start();
        terminal.connect();
        // Heartbeats are answered once the app listens again.
        waitFor(() -> {
            try {
                terminal.heartbeat();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !terminal.received(HEART_BEAT).isEmpty();
        });
        closeDoor(terminal, batch, confirm);
        assertEquals(CREATE_SUCCESS.getCode(), backend.state().order(backend.state().box(DEVICE, 1, 1).orderNo).orderStatus);
    }

    /** An order at a cabinet holding the courier's retained and refused parcels answers 2006; the courier takes them back. */
    @Test
    public void refusedOrderLeadsToRecyclingTheParcels() throws Exception {
        terminal(SUN);
        VisibleBatchActivity batch = openBatch(SUN);
        scan(batch, Barcode.FORMAT_CODE_128, "SF1234567890");
        waitForCall("POST api/v1/sendOrder/createBatchExpressOrder");
        assertEquals("您在该柜机有2件滞留/拒收包裹，请先回收", said(R.id.recycle_info));
        dialog().findViewById(R.id.confirm_recycle_package).performClick();
        PackageRecycleActivity recycle = over(batch, PackageRecycleActivity.class);
        waitForCall("POST api/v1/express/order/getOrderDetails");
        // The device turns: the pages come back and list the same cabinet's parcels.
        int asked = Collections.frequency(backend.state().calls, "POST api/v1/express/order/getOrderDetails");
        recycle = recreate(recycle);
        waitForCalls("POST api/v1/express/order/getOrderDetails", asked + 1);
        View root = recycle.getWindow().getDecorView();
        // Re-delivery shows how long the parcel stayed (80 hours), then the courier takes it out instead.
        row(root, "SF1000000003", R.id.re_in).performClick();
        assertEquals("3 8", said(R.id.stay_day) + " " + said(R.id.stay_hour));
        dialog().findViewById(R.id.cancel_re_delivery).performClick();
        row(root, "SF1000000003", R.id.exit_btn).performClick();
        waitForCall("POST api/v1/express/personnel/leaveWarehouseOrder");
        ((TabLayout) recycle.findViewById(R.id.tab_package_status)).getTabAt(1).select();
        settle();
        row(root, "YD4000000004", R.id.recycle_btn).performClick();
        waitForCall("POST api/v1/express/personnel/recycledWaitRecoveryOrder");
        BackendState state = backend.state();
        assertNotNull(state.order("E202401010003").outTime);
        assertNotNull(state.order("E202401010004").outTime);
        assertTrue(state.box(SUN, 1, 2).boxStatus == BoxStatusEnum.FREE.getCode() && state.box(SUN, 1, 3).boxStatus == BoxStatusEnum.FREE.getCode());
        assertTrue(recycle.findViewById(R.id.tv_no_data).isShown());
    }

    // ---------------------------------------------------------------- helpers

    /** Home → scan the cabinet's code → visible delivery → sub-cabinet 1 → "batch delivery": the batch screen once the doors opened. */
    private VisibleBatchActivity openBatch(String device) {
        CabinetLoginActivity cabinet = cabinet(login(), device);
        click(cabinet, R.id.visible_delivery);
        VisibleDeliveryActivity visible = over(cabinet, VisibleDeliveryActivity.class);
        // Android creates the service the screen started.
        service = Robolectric.buildService(ForegroundService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        service.create().startCommand(0, 1);
        waitForCall("GET api/v1/sendOrder/getSmartBoxCellDetail/" + device);
        RecyclerView cabinets = visible.findViewById(R.id.recycler_view);
        cabinets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cabinet_name).performClick();
        click(visible, R.id.batch_delivery);
        waitFor(BatchDeliveryTest::opened);
        VisibleBatchActivity batch = over(visible, VisibleBatchActivity.class);
        screens.addAll(List.of(visible, batch));
        return batch;
    }

    /** Scans a bill on the batch screen: its order is made and the confirm screen waits for the door. */
    private ConfirmBatchActivity toConfirm(VisibleBatchActivity batch, String bill) {
        scan(batch, Barcode.FORMAT_CODE_128, bill);
        waitFor(BatchDeliveryTest::opened);
        ConfirmBatchActivity confirm = over(batch, ConfirmBatchActivity.class);
        screens.add(confirm);
        assertEquals(bill, text(confirm, R.id.tv_bill_code));
        return confirm;
    }

    /** The courier shuts the parcel's door: the terminal reports the box, the app confirms and tells it, then scans on. */
    private void closeDoor(CabinetTerminalStandIn terminal, VisibleBatchActivity batch, ConfirmBatchActivity confirm) throws Exception {
        int sent = terminal.received(BATCH_ORDER).size();
        terminal.closeDoor();
        waitFor(() -> terminal.received(BATCH_ORDER).size() > sent);
        assertTrue(confirm.isFinishing());
        backTo(batch, confirm);
    }

    /** Whether the app started a screen that is not built yet. */
    private static boolean opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    private static String said(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** The view with the id in the shown list row that shows the text. */
    private static View row(View root, String text, int id) {
        View hit = findShown(root, text);
        assertNotNull("no row " + text, hit);
        while (hit.findViewById(id) == null) {
            hit = (View) hit.getParent();
        }
        return hit.findViewById(id);
    }

    private static View findShown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = findShown(((ViewGroup) root).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
