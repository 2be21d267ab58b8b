/*
 * Drives the courier app's message jobs under Robolectric against the harness's fake backend:
 * messages and notices, adding and deleting interceptions, resending failed SMS, pick-up records
 * and the data centre's daily counts. Each test logs in, opens screens through the harness's click
 * and next, and waits for the named requests before it reads the screen or the backend state.
 * Lists are read through row and rowText, which need the row already laid out. Some tests edit the
 * backend's seeded data before logging in, so the screens load the changed data.
 */
package com.miribex.courier.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.ui.activity.DataActivity;
import com.miribex.courier.ui.activity.InfoDetailActivity;
import com.miribex.courier.ui.activity.InterceptActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.MessageActivity;
import com.miribex.courier.ui.activity.NoticeActivity;
import com.miribex.courier.ui.activity.PickActivity;
import com.miribex.courier.ui.activity.ScanInterceptActivity;
import com.miribex.courier.ui.fragment.NoticeFragment;
import com.miribex.courier.ui.fragment.PickFragment;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Messages and notices, interceptions, SMS-failure resend, pick-up records, data centre. */
public class MessageJobsTest extends AppHarness {

    @Test
    public void messagesAndNoticesOpenTheirDetail() {
        // The first seeded message is unread, so its row shows the red dot.
        click(login(), R.id.message_img);
        NoticeActivity notices = next(NoticeActivity.class);
        waitForCall("POST api/v1/express/common/queryMessageList");
        RecyclerView messages = notices.findViewById(R.id.view_fragment);
        assertEquals("充值到账提醒", rowText(messages, 0, R.id.message_title));
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.red_dot).getVisibility());
        row(messages, 0).findViewById(R.id.notice_info).performClick();
        InfoDetailActivity detail = next(InfoDetailActivity.class);
        assertEquals("您的账户充值已到账，可在钱包中查看。", text(detail, R.id.info_detail));
        // Opening the detail sends isRead, and the backend records message id 1 as read by this
        // courier.
        waitForCall("GET api/v1/express/common/isRead");
        assertEquals(Set.of(1L), backend.state().courier(MOBILE).readMessages);
        detail.finish();
        returnTo(notices);
        // Back on the list, the messages load again; waiting for both rows and then settling lets
        // the rows rebind before the dot is checked.
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        settle();
        assertEquals(View.GONE, row(messages, 0).findViewById(R.id.red_dot).getVisibility());

        ((TabLayout) notices.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForCall("POST api/v1/express/common/queryNoticeList");
        RecyclerView list = fragment(notices, NoticeFragment.class).getView().findViewById(R.id.view_fragment);
        assertEquals("高", rowText(list, 0, R.id.notice_level));
        row(list, 0).findViewById(R.id.notice_info).performClick();
        InfoDetailActivity notice = next(InfoDetailActivity.class);
        assertEquals("春节期间柜机正常开放，请各位快递员合理安排投递时间。", text(notice, R.id.info_detail));
        // Back from the detail, the tab shows its notices again.
        notice.finish();
        returnTo(notices);
        // Returning to the notices loads them a second time, so the wait is for the second call,
        // not the first.
        waitForCalls("POST api/v1/express/common/queryNoticeList", 2);
        assertEquals("高", rowText(list, 0, R.id.notice_level));
    }

    @Test
    public void noMessagesShowsNoDot() {
        // Clearing the messages before login makes the unread count zero, so no dot shows on the
        // home screen and the list shows no_data.
        backend.edit(s -> s.messages.clear());
        MainActivity main = login();
        waitForCall("POST api/v1/express/common/getNotReadMessageCount");
        assertEquals(View.GONE, main.findViewById(R.id.red_dot).getVisibility());
        click(main, R.id.message_img);
        NoticeActivity notices = next(NoticeActivity.class);
        waitForCall("POST api/v1/express/common/queryMessageList");
        assertEquals(View.VISIBLE, notices.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void interceptionAddedListedAndDeleted() {
        MainActivity main = login();
        click(main, R.id.intercept_fragment);
        InterceptActivity intercepts = next(InterceptActivity.class);
        waitForCall("POST api/v1/express/personnel/queryAllInterceptionByCourierId");
        RecyclerView rows = intercepts.findViewById(R.id.intercept_recyclerview);
        // No interceptions are seeded, so the list starts empty.
        assertEquals(0, rows.getAdapter().getItemCount());
        click(intercepts, R.id.add_intercept_no);
        ScanInterceptActivity add = next(ScanInterceptActivity.class);
        type(add, R.id.bill_no_info, "YT9876543210");
        click(add, R.id.confirm_intercept);
        waitForCall("POST api/v1/express/personnel/addInterception");
        assertEquals("拦截成功", toast());
        assertTrue(add.isFinishing());
        // The backend resolves the company from the bill: the YT code is stored with company id 2
        // and its name.
        Map<String, Object> held = backend.state().interceptions.get(0);
        assertEquals("圆通速递", held.get("expressCompanyName"));
        assertEquals(2, held.get("expressCompanyId"));

        // The list reloads on return and shows the new row; deleting it empties both the list and
        // the backend.
        returnTo(intercepts);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("YT9876543210", rowText(rows, 0, R.id.bill_no));
        assertEquals("圆通速递", rowText(rows, 0, R.id.express_company));
        row(rows, 0).findViewById(R.id.del_intercept).performClick();
        waitForCall("POST api/v1/express/personnel/delInterception");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(backend.state().interceptions.isEmpty());
    }

    @Test
    public void interceptionNeedsABillNotYetIntercepted() {
        MainActivity main = login();
        click(main, R.id.intercept_fragment);
        click(next(InterceptActivity.class), R.id.add_intercept_no);
        ScanInterceptActivity add = next(ScanInterceptActivity.class);
        // With no bill entered the app shows a prompt and makes no lookup request.
        click(add, R.id.confirm_intercept);
        assertEquals("请输入运单号", dialogText());
        assertFalse(backend.called("GET api/v1/express/personnel/queryInterceptionWaybillNoInfo"));

        // Seeding an interception for the SF bill makes the server refuse to add it again.
        backend.edit(s -> s.interceptions.add(Map.of("id", 1L, "courierId", 10001L, "expressNumber", "SF1234567890")));
        type(add, R.id.bill_no_info, "SF1234567890");
        settle();
        settle(); // taps less than 500 ms apart count as one
        click(add, R.id.confirm_intercept);
        waitForCall("POST api/v1/express/personnel/addInterception");
        // After the refusal the screen stays open and no second interception is stored.
        assertEquals("该快递单号已拦截", dialogText());
        assertFalse(add.isFinishing());
        assertEquals(1, backend.state().interceptions.size());
    }

    @Test
    public void smsFailuresAreResent() {
        MainActivity main = login();
        waitForCall("GET api/v1/express/appPersonnel/getToday");
        // The daily figures report one SMS failure, which opens the failure list.
        assertEquals("1", text(main, R.id.message_error));
        click(main, R.id.message_error_area);
        MessageActivity screen = next(MessageActivity.class);
        waitForCall("POST api/v1/express/order/getOrderDetails");
        RecyclerView rows = screen.findViewById(R.id.message_fragment);
        assertEquals("YT2000000002", rowText(rows, 0, R.id.delivery_code));
        assertEquals("发送失败", rowText(rows, 0, R.id.message_status));
        // Selecting all rows puts the count, 1, into the resend button's label.
        click(screen, R.id.choose_all);
        assertEquals("重新发送(1)", text(screen, R.id.re_send));
        click(screen, R.id.re_send);
        dialog().findViewById(R.id.confirm_re_delivery).performClick();
        waitForCall("GET api/v1/express/personnel/repeatSendSms");
        assertEquals("已通知发送", dialogText());
        // After the resend the backend marks the order's SMS as resent, sends it to that order's
        // receiver, and the list empties to its no_data view.
        assertEquals(SmsStatusEnum.RESEND_SUCCESS.getCode(), backend.state().order("E202401010002").smsSendStatus);
        assertEquals("13912340002", backend.state().smsSent.get(backend.state().smsSent.size() - 1).get("mobile"));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void pickRecordsFromTheDataCentre() {
        click(dataCentre(), R.id.pick_package_info);
        PickActivity pick = next(PickActivity.class);
        // settle() lets the tabs and fragment appear before they are read; no request is waited on
        // here.
        settle();
        TabLayout tabs = pick.findViewById(R.id.record_tab_layout);
        assertEquals("待取件", tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, fragment(pick, PickFragment.class).getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void dataCentreCountsTodaysDeliveries() {
        String today = LocalDate.now().toString();
        // Counts the seeded orders already put in today, so the expected figure is that count plus
        // the two delivered below.
        long before = backend.state().orders.stream().filter(o -> o.inTime.startsWith(today)).count();
        backend.deliver(MOBILE, DEVICE, "SF1234567890", "13912345678", 3, null);
        backend.deliver(MOBILE, DEVICE, "YT9876543210", "13911112222", 2, null);
        DataActivity data = dataCentre();
        waitForCall("GET api/v1/express/appPersonnel/getPostCount");
        // today_import must grow by exactly the two deliveries. The other figures are fixed by the
        // seeded data and the two deliveries.
        assertEquals(String.valueOf(before + 2), text(data, R.id.today_import));
        assertEquals("0.9", text(data, R.id.today_cost));
        assertEquals("0", text(data, R.id.today_in));
        assertEquals("1", text(data, R.id.message_error));
        assertEquals("5", text(data, R.id.package_not_sign));
        assertEquals("1", text(data, R.id.package_reject));
    }

    /** Logs in and opens the data centre from the Me tab. */
    private DataActivity dataCentre() {
        MainActivity main = login();
        // The Me tab has to be shown and settled before its data-centre entry can be clicked.
        click(main, R.id.navigation_courier);
        settle();
        click(main, R.id.data_center);
        DataActivity data = next(DataActivity.class);
        waitForCall("GET api/v1/express/appPersonnel/getToday");
        return data;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given type; orElseThrow fails the test when
        // there is none.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // rows on screen can be read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Reads the message of the dialog the harness returns from dialog().
        return ((TextView) dialog().findViewById(R.id.message_info)).getText().toString();
    }
}
