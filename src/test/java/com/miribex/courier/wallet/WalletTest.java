/*
 * Robolectric tests that log in, open the Me tab and walk the wallet screens: balances, top-up,
 * withdrawal with Alipay binding, refund with an SMS code, paged lists, monthly trade details and
 * coupon tabs. The helpers chain meTab, then wallet, then topUp, and each waits for the request
 * that fills its screen before the test reads it. The tests change or read backend state only
 * through backend.edit and backend.state, and they check both what the screens show and what the
 * backend holds.
 */
package com.miribex.courier.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.host.BackendState.PayOrder;
import com.miribex.courier.ui.activity.*;

import java.util.Calendar;

import org.junit.Test;

/** The wallet jobs from the Me tab, against the backend stand-in (seed: 50 recharged, 20 earned). */
public class WalletTest extends AppHarness {

    /**
     * The backend records each call as method, a space and the path segments joined by "/", so
     * this prefix has no leading slash.
     */
    private static final String P = "api/v1/express/personnel/";

    private MainActivity meTab() {
        MainActivity main = login();
        click(main, R.id.navigation_courier);
        settle();
        return main;
    }

    private PurseActivity wallet() {
        click(meTab(), R.id.my_wallet);
        PurseActivity purse = next(PurseActivity.class);
        // Account type 1 is the recharge account in the backend, and this request is the last one
        // the wallet screen makes before its amounts are shown.
        waitForCall("POST " + P + "getAccountBalance/1");
        return purse;
    }

    private TopUpActivity topUp() {
        click(wallet(), R.id.into_top_up);
        return next(TopUpActivity.class);
    }

    private static View row(RecyclerView list, int position) {
        // Settling first lets the list lay out; findViewHolderForAdapterPosition gives null for a
        // row that is not laid out, and the next call would then fail.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a view outside the activity's own tree (dialogs, rows, popups) and lets the tap finish. */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static Intent nextIntent() {
        // Robolectric hands out each started intent once and gives null when none is queued, so a
        // second call does not see the same intent again.
        return shadowOf((Application) app()).getNextStartedActivity();
    }

    @Test
    public void walletShowsEachBalanceAndTheSum() {
        PurseActivity purse = wallet();
        assertEquals("20", text(purse, R.id.out_money));
        assertEquals("50", text(purse, R.id.top_up_money));
        // The sum is 20 earned plus 50 recharged.
        assertEquals("70", text(purse, R.id.user_money));
    }

    /** The test plays the payment channel: it marks the order paid before the courier taps "done". */
    @Test
    public void topUpPaidInThePayAppShowsPaid() {
        TopUpActivity topUp = topUp();
        click(topUp, R.id.money_100);
        click(topUp, R.id.confirm_pay);
        waitForCall("POST " + P + "submitOrder");
        PayFinishActivity payFinish = next(PayFinishActivity.class);
        assertNull("no app here takes the pay link", nextIntent());
        PayOrder order = backend.state().payOrders.get(0);
        assertEquals(100.0, order.orderAmount, 0);
        // edit runs under the same lock as request handling, so the order is paid before the
        // status query below is answered.
        backend.edit(state -> order.payStatus = 1);
        click(payFinish, R.id.finish_pay);
        // The intent started by the "done" tap is passed on with the top-up screen, which then
        // opens the pay status screen.
        returnTo(topUp, nextIntent());
        PayStatusActivity status = next(PayStatusActivity.class);
        waitForCall("POST " + P + "queryPayStatus");
        assertEquals(order.orderNo, text(status, R.id.order_no));
        assertEquals("¥100", text(status, R.id.pay_money_count));
        assertEquals("支付成功", text(status, R.id.pay_status));
    }

    @Test
    public void topUpNotPaidStaysUnpaid() {
        TopUpActivity topUp = topUp();
        click(topUp, R.id.rl_wechat_pay);
        click(topUp, R.id.money_other);
        // An 11-digit amount is turned down on the device with the dialog below.
        type(topUp, R.id.money_other, "99999999999");
        click(topUp, R.id.confirm_pay);
        assertEquals("输入金额不能为0", ((TextView) dialog().findViewById(R.id.message_info)).getText().toString());
        type(topUp, R.id.money_other, "88");
        click(topUp, R.id.confirm_pay);
        waitForCall("POST " + P + "submitOrder");
        click(next(PayFinishActivity.class), R.id.finish_pay);
        returnTo(topUp, nextIntent());
        PayStatusActivity status = next(PayStatusActivity.class);
        waitForCall("POST " + P + "queryPayStatus");
        assertEquals("¥88", text(status, R.id.pay_money_count));
        assertEquals("未支付", text(status, R.id.pay_status));
        // payOrders.get(0) is this test's order because submitOrder inserts new orders at the
        // front; 2 comes from tapping the WeChat row first.
        assertEquals(2, backend.state().payOrders.get(0).payMethod);
        // Nothing marks the order paid, so the recharge balance keeps its seeded 50.
        assertEquals(50.0, backend.state().courier(MOBILE).recharge, 0);
    }

    @Test
    public void withdrawBindUnbindAndRecords() {
        PurseActivity purse = wallet();
        click(purse, R.id.into_withdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        waitForCall("GET " + P + "getUserAccountNumber/1");
        // 70 is the same 50 plus 20 that the wallet shows.
        assertEquals("当前可提现金额 70 元", text(withdraw, R.id.account_amount));
        tap(dialog().findViewById(R.id.account_bind_confirm));
        BankCardActivity bank = next(BankCardActivity.class);
        settle();
        assertEquals("张三", text(bank, R.id.et_real_name));
        click(bank, R.id.bind_alipay);
        // An empty account number is refused on the device, so no bind request goes out.
        assertEquals("请输入完整信息", ((TextView) dialog().findViewById(R.id.message_info)).getText().toString());
        assertFalse(backend.called("POST " + P + "bindAlipayPay"));
        // Under Robolectric this moves the clock forward by 600 ms before the same button is
        // tapped again.
        SystemClock.sleep(600);
        type(bank, R.id.et_account_no, "18600001111");
        click(bank, R.id.bind_alipay);
        waitForCall("POST " + P + "bindAlipayPay");
        assertTrue(bank.isFinishing());
        returnTo(withdraw);
        settle();
        assertEquals("已绑定", text(withdraw, R.id.bind_status));
        assertEquals("18600001111", text(withdraw, R.id.account_no));
        click(withdraw, R.id.confirm_withdraw);
        // With no amount typed, the tap sends nothing.
        assertFalse(backend.called("POST " + P + "applyWithdrawal"));
        type(withdraw, R.id.withdraw_money, "70.5");
        click(withdraw, R.id.confirm_withdraw);
        // 70.5 is more than the 70 available, so the device refuses it.
        assertEquals("超出账户余额", toast());
        type(withdraw, R.id.withdraw_money, "8.2");
        click(withdraw, R.id.confirm_withdraw);
        waitForCall("POST " + P + "applyWithdrawal");
        assertEquals("已申请提现", toast());
        assertTrue(withdraw.isFinishing());
        returnTo(purse);
        settle();
        // The backend takes a withdrawal from income first: 20 - 8.2 leaves 11.8 earned, the 50
        // recharged stays, and 11.8 + 50 = 61.8.
        assertEquals("61.8", text(purse, R.id.user_money));

        click(purse, R.id.into_withdraw);
        withdraw = next(WithdrawActivity.class);
        settle();
        click(withdraw, R.id.withdraw_record);
        WithdrawRecordActivity records = next(WithdrawRecordActivity.class);
        waitForCall("GET " + P + "getWithdrawalList");
        RecyclerView list = records.findViewById(R.id.list_recycler);
        // The newest withdrawal is added at the front, so row 0 is the 8.2 just applied for.
        assertEquals("8.2元", row(list, 0, R.id.tv_withdraw_amount));
        assertEquals("待审核", row(list, 0, R.id.tv_status));

        click(records, R.id.back);
        returnTo(withdraw);
        click(withdraw, R.id.unbind_account);
        waitForCall("POST " + P + "unBindAlipayPay");
        // Unbinding clears the courier's account list on the backend.
        assertTrue(backend.state().courier(MOBILE).alipay.isEmpty());
        // With no account bound, the withdraw screen shows its bind dialog again, and cancelling
        // it closes the screen.
        tap(dialog().findViewById(R.id.account_bind_cancel));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void refundPartOfARechargeWithTheSmsCode() {
        click(wallet(), R.id.refund);
        RefundActivity refund = next(RefundActivity.class);
        waitForCall("POST " + P + "queryReChargerOrder");
        RecyclerView orders = refund.findViewById(R.id.pay_record_list);
        // The one seeded paid recharge of 50 is the only row.
        assertEquals("50.00", row(orders, 0, R.id.pay_money));
        tap(row(orders, 0));
        click(refund, R.id.confirm_refund);
        RefundApplyActivity apply = next(RefundApplyActivity.class);
        TextView money = apply.findViewById(R.id.apply_money);
        assertEquals("最多可退 50.00 元", money.getHint().toString());
        money.setText("60");
        // 60 is more than the 50.00 that can be refunded, so the field caps it at that amount.
        assertEquals("50.00", money.getText().toString());
        money.setText("20");
        click(apply, R.id.get_code);
        waitForCall("POST api/v1/express/common/sms/sendCode");
        String code = backend.smsCode(MOBILE, SendSmsTypeEnum.COURIER_REFUND_RECHARGE.getType());

        // Changing the first digit always gives a wrong code, for example "123456" becomes
        // "923456" and "987654" becomes "087654".
        type(apply, R.id.code, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        click(apply, R.id.submit_refund);
        waitForCall("POST " + P + "applyForRefund");
        assertEquals("验证码错误或已失效", ((TextView) dialog().findViewById(R.id.message_info)).getText().toString());
        assertEquals(View.GONE, apply.findViewById(R.id.apply_finish_area).getVisibility());
        // A wrong code leaves the recharge balance untouched.
        assertEquals(50.0, backend.state().courier(MOBILE).recharge, 0);
        tap(dialog().findViewById(R.id.dialog_confirm));

        type(apply, R.id.code, code);
        click(apply, R.id.submit_refund);
        // 50 - 20 = 30 once the refund goes through; the test polls the backend because the screen
        // does not change until then.
        waitFor(() -> backend.state().courier(MOBILE).recharge == 30.0);
        settle();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.apply_finish_area).getVisibility());
        click(apply, R.id.query_detail);
        RefundRecordActivity records = next(RefundRecordActivity.class);
        waitForCall("POST " + P + "getRefundOrderList");
        RecyclerView list = records.findViewById(R.id.record_recycler);
        // The backend keeps the refund in cents (2000), and the list shows it as 20.00.
        assertEquals("20.00元", row(list, 0, R.id.refund_amount));
        assertEquals("未审核", row(list, 0, R.id.refund_status));
    }

    /** More paid recharges than a page holds: at the bottom of the refund list the next page comes. */
    @Test
    public void refundListLoadsTheNextPage() {
        backend.edit(state -> {
            for (int i = 1; i <= 10; i++) {
                PayOrder order = new PayOrder();
                // Each number is distinct so the ten orders do not collide with the seeded one.
                order.orderNo = "R2024020100" + i;
                // queryReChargerOrder lists only orders of the logged-in courier that have pay
                // status 1, so both fields must match for these orders to appear.
                order.courierId = 10001;
                order.orderAmount = 10;
                order.payMethod = 1;
                order.payStatus = 1;
                state.payOrders.add(order);
            }
        });
        click(wallet(), R.id.refund);
        RefundActivity refund = next(RefundActivity.class);
        waitForCall("POST " + P + "queryReChargerOrder");
        RecyclerView orders = refund.findViewById(R.id.pay_record_list);
        // 11 paid orders exist, and the first page holds 10.
        assertEquals(10, orders.getAdapter().getItemCount());
        orders.smoothScrollToPosition(9);
        waitForCalls("POST " + P + "queryReChargerOrder", 2);
        // Scrolling to the last row fetches page 2, which holds the one remaining order.
        assertEquals(11, orders.getAdapter().getItemCount());
    }

    /** Picks January 2024 on the month wheels, where the seed's recharge and income lie. */
    @Test
    public void tradeDetailsOfAPickedMonth() {
        click(wallet(), R.id.trade_detail);
        TradeDetailActivity detail = next(TradeDetailActivity.class);
        waitForCall("POST api/v1/express/appPersonnel/transactionDetails");
        // The screen opens on the current month, which has no trades.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_data).getVisibility());
        click(detail, R.id.month_info);
        View picker = shadowOf((Application) app()).getLatestPopupWindow().getContentView();
        settle();
        Calendar now = Calendar.getInstance();
        // The year wheel moves back one row per year since 2024, so in 2025 it moves one row.
        drag(picker.findViewById(R.id.year_picker), now.get(Calendar.YEAR) - 2024);
        // Calendar.MONTH counts from 0 for January, so it equals the rows back to January; in
        // March it is 2.
        drag(picker.findViewById(R.id.month_picker), now.get(Calendar.MONTH));
        tap(picker.findViewById(R.id.confirm_date));
        waitFor(() -> detail.findViewById(R.id.no_data).getVisibility() == View.GONE);
        assertEquals("2024-01", text(detail, R.id.month_info));
        // sumIncome adds every incoming trade of the month, the 50 recharge and the 20 delivery
        // income, so 70.
        assertEquals("70", text(detail, R.id.month_income));
        RecyclerView list = detail.findViewById(R.id.detail_fragment);
        // Trades are listed newest first, so the delivery income comes before the recharge.
        assertEquals("投递加款", row(list, 0, R.id.trade_detail));
        assertEquals("充值", row(list, 1, R.id.trade_detail));
        assertEquals("余额: ¥50", row(list, 1, R.id.after_balance_money));
    }

    /** Drags a wheel down by some rows, towards its earlier entries, as a finger would. */
    private static void drag(View wheel, int rows) {
        // The row height is 16 sp times 2.2, rounded; at a scale of 1 that is 35.2, so 35 px.
        float row = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The finger moves straight down by rows times the row height in 50 ms and lifts at the
        // same point.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 10 + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10 + rows * row, 0));
    }

    @Test
    public void couponPagesTellTheyAreEmpty() {
        click(meTab(), R.id.coupon_list);
        CouponActivity coupons = next(CouponActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.tab_layout);
        String[] types = {"可用", "已使用", "已过期"};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            settle();
            assertEquals(types[i], tabs.getTabAt(i).getText().toString());
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id,
            // which is the position here.
            View page = coupons.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            assertEquals("暂无" + types[i] + "优惠券", ((TextView) page.findViewById(R.id.coupon_no_data)).getText().toString());
        }
    }
}
