/*
 * Exercises the nearby free-box search, station binding and fee agreements, ending a cooperation,
 * cabinet, box and franchise applications, and the remaining home tiles. Location comes from
 * Robolectric's LocationManager shadow, scans are fed to the scanner activities, and wheel pickers
 * and dictionary popups are driven by synthetic touches and clicks. List rows are read through
 * RecyclerView view holders after each row is scrolled into view. Results are checked against row
 * texts, toasts, dialogs and the applications the backend recorded.
 */
package com.miribex.courier.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.ui.activity.AddCabinetActivity;
import com.miribex.courier.ui.activity.ApplyBoxActivity;
import com.miribex.courier.ui.activity.ApplyCabinetActivity;
import com.miribex.courier.ui.activity.ComboActivity;
import com.miribex.courier.ui.activity.CourierCompanyActivity;
import com.miribex.courier.ui.activity.EmptyActivity;
import com.miribex.courier.ui.activity.JoinActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.NumberActivity;
import com.miribex.courier.ui.activity.QrcodeActivity;
import com.miribex.courier.ui.activity.ScanStationActivity;
import com.miribex.courier.ui.activity.SelfApplyActivity;
import com.miribex.courier.ui.activity.StationActivity;
import com.miribex.courier.ui.activity.StationInfoActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Free boxes, stations and their agreements, franchise applications, the remaining home tiles. */
public class StationJobsTest extends AppHarness {

    private static final String P = "api/v1/express/personnel/";

    @Test
    public void freeBoxesNearbyByNameAndFavourites() {
        // Fine location must be granted for the app to read the last known fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix at fixed coordinates with the current time, set as last known on an enabled
        // provider, is what the nearby search sends.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2900);
        here.setLongitude(120.1300);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = login();
        click(main, R.id.empty_fragment);
        EmptyActivity empty = next(EmptyActivity.class);
        waitForCall("GET api/v1/express/appPersonnel/searchNearbyStationAndStationName");
        View nearby = page(empty, 0);
        RecyclerView list = nearby.findViewById(R.id.box_fragment);
        // Nearest first: the phone stands at the second station.
        assertEquals("阳光花园驿站", rowText(list, 0, R.id.cabinet_name));
        // A distance of 0.0 shows the fix sits at this station. The other station is 1.47 km away.
        assertEquals("距离 0.0 公里", rowText(list, 0, R.id.distance_info));
        assertEquals("1", rowText(list, 0, R.id.small_num));
        assertEquals("幸福里驿站", rowText(list, 1, R.id.cabinet_name));
        assertEquals("距离 1.47 公里", rowText(list, 1, R.id.distance_info));

        // Follow the second station.
        assertEquals("关注", rowText(list, 0, R.id.is_collected));
        // The button on the first row sends the follow request and changes its label.
        row(list, 0).findViewById(R.id.is_collected).performClick();
        waitForCall("POST " + P + "collectStation");
        assertEquals("已关注", rowText(list, 0, R.id.is_collected));
        assertEquals("收藏成功", toast());

        // Search by name.
        type(empty, R.id.search_info, "幸福");
        ((EditText) nearby.findViewById(R.id.search_info)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive asynchronously, so the test waits for the adapter to shrink to one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("幸福里驿站", rowText(list, 0, R.id.cabinet_name));

        // The favourites page lists both followed stations without their boxes.
        ((TabLayout) empty.findViewById(R.id.empty_tab_layout)).getTabAt(1).select();
        idle();
        waitForCall("GET " + P + "collectStationList");
        RecyclerView favourites = page(empty, 1).findViewById(R.id.box_fragment);
        assertEquals(2, favourites.getAdapter().getItemCount());
        // Favourite rows hide their box section but keep the follow button.
        assertEquals(View.GONE, row(favourites, 0).findViewById(R.id.box_instance).getVisibility());
        assertTrue(row(favourites, 0).findViewById(R.id.is_collected).isShown());
    }

    @Test
    public void bindStationByQrCodeAndAgreeOnFee() {
        StationActivity stations = stations();
        // One station is bound before the scan.
        assertEquals(1, ((RecyclerView) stations.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(stations, R.id.add_station);
        ScanStationActivity scanner = next(ScanStationActivity.class);
        // A QR code of digits is accepted and leads straight to the bind request.
        scan(scanner, Barcode.FORMAT_QR_CODE, "1002");
        waitForCall("POST " + P + "bindStation");
        StationInfoActivity info = next(StationInfoActivity.class);
        waitForCall("POST " + P + "getExpressCompanyList");
        assertEquals("阳光花园驿站", text(info, R.id.station_name));
        assertEquals("周店长 13900000002", text(info, R.id.contact));

        // Pick the second company on the wheel: its fee fills the form, which is then lowered.
        click(info, R.id.choose_express);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Drags one row down the wheel from its first entry.
        drag(popup.getContentView().findViewById(R.id.express_wheel_picker), 1);
        popup.getContentView().findViewById(R.id.express_confirm).performClick();
        idle();
        assertEquals("韵达快递", text(info, R.id.express_company));
        // The chosen company's fee fills the charge field, which is then replaced with a lower
        // value.
        assertEquals("0.4", text(info, R.id.charge));
        type(info, R.id.charge, "0.35");
        click(info, R.id.confirm_charge);
        waitForCall("POST " + P + "addExpressPersonnelAgreementCompany");
        RecyclerView agreements = info.findViewById(R.id.apply_list);
        waitFor(() -> agreements.getAdapter().getItemCount() == 1);
        assertEquals("韵达快递", rowText(agreements, 0, R.id.express_company));
        assertEquals("待审核", rowText(agreements, 0, R.id.apply_status));
        // A new agreement shows as pending review with the lowered fee.
        assertEquals("派费：0.35 元/件", rowText(agreements, 0, R.id.charge_info));

        // Back to the screen later, the wheel holds each company once: two rows down stays on the last.
        reopen(info);
        // Counts two company-list requests in all: the first opening and the reopening.
        waitForCalls("POST " + P + "getExpressCompanyList", 2);
        // Confirmed without a drag, the wheel's first company is taken, not the one picked before.
        click(info, R.id.choose_express);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.express_confirm).performClick();
        idle();
        assertEquals("顺丰速运", text(info, R.id.express_company));
        assertEquals("0.6", text(info, R.id.charge));
        click(info, R.id.choose_express);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A two-row drag lands on the same company as the one-row drag earlier, because the wheel
        // ends there.
        drag(popup.getContentView().findViewById(R.id.express_wheel_picker), 2);
        popup.getContentView().findViewById(R.id.express_confirm).performClick();
        idle();
        assertEquals("韵达快递", text(info, R.id.express_company));
    }

    @Test
    public void scanIgnoresBarcodesAndRefusesCodesThatAreNotStations() {
        click(stations(), R.id.add_station);
        ScanStationActivity scanner = next(ScanStationActivity.class);
        // A Code 128 barcode is ignored. settle lets any pending work finish, so the missing
        // station query is a real absence.
        scan(scanner, Barcode.FORMAT_CODE_128, "1002");
        settle();
        assertFalse(backend.called("GET " + P + "queryStationInfo"));
        // This code is refused with a dialog before any request is made.
        scan(scanner, Barcode.FORMAT_QR_CODE, "A1");
        assertEquals("请扫描正确的二维码！", text(dialog(), R.id.message_info));
        // This code is sent as a station query, and the unknown station brings a message instead
        // of a bind.
        scan(scanner, Barcode.FORMAT_QR_CODE, "9999");
        waitForCall("GET " + P + "queryStationInfo");
        assertEquals("未查询到站点信息", text(dialog(), R.id.message_info));
        assertFalse(backend.called("POST " + P + "bindStation"));
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void endCooperationOnlyWithoutParcelsInTheCabinets() {
        StationActivity stations = stations();
        // The first bound station's row opens its info screen.
        row(stations.findViewById(R.id.recycler_view), 0).findViewById(R.id.root).performClick();
        StationInfoActivity info = next(StationInfoActivity.class);
        waitForCall("POST " + P + "getExpressCompanyList");
        RecyclerView agreements = info.findViewById(R.id.apply_list);
        assertEquals("顺丰速运", rowText(agreements, 0, R.id.express_company));
        // The second agreement offers no cancel button.
        assertEquals(View.GONE, row(agreements, 1).findViewById(R.id.cancel_cooperation).getVisibility());

        // A parcel of the first company is still in the station's cabinet.
        row(agreements, 0).findViewById(R.id.cancel_cooperation).performClick();
        Dialog confirm = dialog();
        assertEquals("顺丰速运", text(confirm, R.id.express_name));
        // The server refuses while parcels remain, so the toast shows and the dialog stays open.
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitForCall("POST " + P + "terminationCooperation");
        assertEquals("该快递公司在此站点还有未取出的包裹，暂不能解除合作", toast());
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_cancel).performClick();

        row(agreements, 2).findViewById(R.id.cancel_cooperation).performClick();
        dialog().findViewById(R.id.btn_confirm).performClick();
        // The third agreement stays in the list with its status changed, so the count remains 3.
        waitFor(() -> agreements.getAdapter().getItemCount() == 3 && "合作解除".equals(rowText(agreements, 2, R.id.apply_status)));
        assertEquals("审核通过", rowText(agreements, 0, R.id.apply_status));
    }

    @Test
    public void applyForCabinetAndSeeItInMyApplications() {
        AddCabinetActivity centre = centre();
        click(centre, R.id.add_cabinet);
        ApplyCabinetActivity form = next(ApplyCabinetActivity.class);
        // The form loads both dictionaries that the two pickers below list.
        waitForCall("GET " + P + "dict/express_location_type");
        waitForCall("GET " + P + "dict/express_post_type");
        pick(form, R.id.select_situation, R.id.situation_recycler, 1, R.id.situation_confirm);
        pick(form, R.id.select_delivery, R.id.delivery_recycler, 2, R.id.delivery_confirm);
        assertEquals("写字楼", text(form, R.id.select_situation));
        type(form, R.id.situation_address, "文一路100号");
        ((RichEditor) form.findViewById(R.id.rich_editor)).setHtml("一组40格柜机");

        // The install address is required too.
        click(form, R.id.submit);
        assertEquals("请输入完整信息", toast());
        type(form, R.id.install_address, "大堂东侧");
        // The clock moves 600 ms so the second submit is not dropped as a repeat click.
        SystemClock.sleep(600);
        click(form, R.id.submit);
        waitForCall("POST " + P + "cabinetApplication");
        assertTrue(form.isFinishing());
        // The install address is stored under "remark".
        assertEquals("大堂东侧", backend.state().cabinetApplications.get(0).get("remark"));

        // The form has closed, so the centre screen takes the next click.
        click(centre, R.id.self_apply);
        SelfApplyActivity mine = next(SelfApplyActivity.class);
        waitForCall("POST " + P + "boxApplicationList");
        View review = page(mine, 0);
        RecyclerView cabinets = review.findViewById(R.id.cabinet_apply);
        assertEquals("文一路100号", rowText(cabinets, 0, R.id.cabinet_address));
        assertEquals("写字楼", rowText(cabinets, 0, R.id.location_type));
        // Position 2 in the delivery popup is this daily-volume option.
        assertEquals("日均200件以上", rowText(cabinets, 0, R.id.post_type));
        assertEquals("审核中", rowText(cabinets, 0, R.id.application_status));
        assertEquals(View.GONE, review.findViewById(R.id.box_area).getVisibility());
    }

    @Test
    public void applyForBoxesAndJoinCheckTheirFields() {
        AddCabinetActivity centre = centre();
        click(centre, R.id.add_box);
        ApplyBoxActivity box = next(ApplyBoxActivity.class);
        type(box, R.id.cabinet_address, "幸福里驿站");
        click(box, R.id.submit);
        // A missing parcel count brings a dialog. Dismissing it keeps dialog() from returning it
        // again later.
        assertEquals("请输入包裹数量", text(dialog(), R.id.message_info));
        dialog().dismiss();
        type(box, R.id.post_count, "120");
        click(box, R.id.box_num_20);
        click(box, R.id.submit);
        waitForCall("POST " + P + "boxApplication");
        assertTrue(box.isFinishing());
        // Reading the value as a Number keeps the check independent of its boxed type. The 20-box
        // button set addCount to 20.
        assertEquals(20, ((Number) backend.state().boxApplications.get(0).get("addCount")).intValue());

        click(centre, R.id.ll_to_join_page);
        JoinActivity join = next(JoinActivity.class);
        type(join, R.id.name, "李四");
        type(join, R.id.address, "杭州市西湖区");
        type(join, R.id.mobile, "1380000");
        click(join, R.id.submit);
        // Seven digits fail the phone check with a toast.
        assertEquals("请输入正确手机号", toast());
        type(join, R.id.mobile, "13900001111");
        SystemClock.sleep(600);
        click(join, R.id.submit);
        waitForCall("POST " + P + "joinApplication");
        assertEquals("13900001111", backend.state().joinApplications.get(0).get("mobile"));
    }

    @Test
    public void comboAndQrcodeTilesOpenTheirScreens() {
        MainActivity main = login();
        click(main, R.id.combo_fragment);
        ComboActivity combo = next(ComboActivity.class);
        click(combo, R.id.buy_combo);
        // The buy button starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(combo, R.id.back);
        assertTrue(combo.isFinishing());

        click(main, R.id.qrcode_fragment);
        QrcodeActivity qrcode = next(QrcodeActivity.class);
        click(qrcode, R.id.back);
        assertTrue(qrcode.isFinishing());
    }

    @Test
    public void numberTileAddsExpressCompanies() {
        MainActivity main = login();
        click(main, R.id.number_fragment);
        NumberActivity number = next(NumberActivity.class);
        click(number, R.id.add_express);
        CourierCompanyActivity companies = next(CourierCompanyActivity.class);
        waitForCall("GET " + P + "expressPersonnelPostCompanyList");
        // The company screen lists two entries.
        assertEquals(2, ((RecyclerView) companies.findViewById(R.id.express_data)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    private StationActivity stations() {
        // Camera permission is granted up front so the scanner screen can open when a test reaches
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(login(), R.id.station_fragment);
        StationActivity stations = next(StationActivity.class);
        waitForCall("POST " + P + "getBindStationList");
        return stations;
    }

    private AddCabinetActivity centre() {
        click(login(), R.id.add_cabinet_fragment);
        return next(AddCabinetActivity.class);
    }

    /** Opens a bottom popup of dictionary values, taps the value at a position and confirms. */
    private static void pick(FragmentActivity form, int opener, int grid, int position, int confirm) {
        click(form, opener);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each popup row is clicked on its situation_item view. The idle call between this click
        // and the confirm lets the choice register.
        row(popup.findViewById(grid), position).findViewById(R.id.situation_item).performClick();
        idle();
        popup.findViewById(confirm).performClick();
        idle();
    }

    /** Drags a wheel up by the given number of rows, as a finger would. */
    private static void drag(WheelPicker wheel, int rows) {
        // Estimates one wheel row as 16 scaled sp times 2.2, rounded: at scaledDensity 1.0 that is
        // round(35.2) = 35 px, and at 2.0 it is 70 px.
        float row = Math.round(16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f);
        long t = SystemClock.uptimeMillis();
        // A down at y = 200, a move halfway at 50 ms and an up one full distance higher at 100 ms.
        // With rows = 1 and 35 px rows, the finger goes 200, 182.5, 165.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - rows * row / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - rows * row, 0));
        idle();
    }

    /** The view of a pager page (ViewPager2 tags its fragments "f" + position). */
    private static View page(FragmentActivity activity, int position) {
        // The pager tags its pages "f" plus the position. requireView throws if that page has no
        // view yet.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** A list row, scrolled into view first as a finger would. */
    private static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and settled first.
        settle();
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(View list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
