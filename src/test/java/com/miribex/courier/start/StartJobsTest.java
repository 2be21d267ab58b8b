/*
 * Covers start-up routing, login checks, registration and password reset through the app's screens
 * against the harness backend. Tests launch the app cold, fill in the login fields and checkboxes,
 * and read outcomes from message dialogs or toasts. They also check the backend's recorded calls
 * and state and the activities the app starts. The SMS flows take the code the backend issued for
 * a phone and purpose, first submit a copy changed in one character to reach the error path, then
 * submit the real one. Each ends by logging in again on the original login screen.
 */
package com.miribex.courier.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.activity.ForgetActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.RegisterActivity;
import com.miribex.courier.ui.dialog.AppUpdateDialog;
import com.miribex.courier.ui.login.LoginActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start-up and home, log in, register, reset password by SMS code. */
public class StartJobsTest extends AppHarness {

    private static final String PERSONNEL = "api/v1/express/personnel/";
    private static final String SEND_CODE = "POST api/v1/express/common/sms/sendCode";

    /** The text of the message dialog on top (MessageTipsDialog / CommonDialog). */
    private static String message() {
        Dialog d = dialog();
        // Returns null when no dialog is shown, so an assertion can tell "no message" apart from
        // an empty one.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.message_info)).getText().toString() : null;
    }

    private static Intent started() {
        // peek leaves the intent queued, so waitFor can poll it and a later step can still take
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** A code that differs from the one the SMS brought. */
    private static String wrong(String code) {
        // Flips only the first character: "482913" becomes "082913" and "012345" becomes "112345",
        // so the result always differs from the code and keeps its length.
        return (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
    }

    /** First start: the login screen with the agreement, accepted. */
    private LoginActivity loginScreen() {
        // The cast holds only when no token is stored, because a stored token opens the home
        // screen instead.
        LoginActivity login = (LoginActivity) launch();
        // On first start the agreement dialog covers the screen and must be accepted before any
        // field can be used.
        dialog().findViewById(R.id.btn_confirm_agree).performClick();
        idle();
        return login;
    }

    /** Back on the login screen once the screen it opened has closed: logs in there. */
    private void logInAgain(LoginActivity login, Activity closed, String mobile, String password) {
        backTo(login, closed);
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_password, password);
        // The agreement box starts unticked on a fresh screen, and login is refused without it.
        click(login, R.id.cb_agree);
        click(login, R.id.bt_login);
        // The login answer arrives asynchronously, so the test waits until an activity start is
        // queued before taking it.
        waitFor(() -> started() != null);
        next(MainActivity.class);
        // The profile request from the home screen shows the new session is in use.
        waitForCall("GET " + PERSONNEL + "getInfo");
    }

    @Test
    public void startGatesOnTokenThenHomeShowsCountsAndNewVersion() {
        // The version is published before launch so the home screen's version check finds it.
        backend.publishVersion("1.0.1", "修复已知问题", 0);
        assertEquals(LoginActivity.class, launch().getClass());
        // With no token, the first launch stays on login and never requests the profile.
        assertFalse(backend.called("GET " + PERSONNEL + "getInfo"));

        MainActivity main = login();
        waitForCall("POST api/v1/express/common/getNewVersion");
        waitForCall("GET api/v1/express/appPersonnel/getToday");
        waitForCall("POST api/v1/express/order/queryCourierOrderCount");
        waitForCall("POST api/v1/express/common/getNotReadMessageCount");
        // Seed: one parcel went in 2 hours ago, one SMS failed, three wait in the cabinets, unread messages.
        long today = backend.state().orders.stream().filter(o -> o.inTime.startsWith(LocalDate.now().toString())).count();
        assertEquals(String.valueOf(today), text(main, R.id.today_delivery));
        assertEquals("1", text(main, R.id.message_error));
        assertEquals("3", text(main, R.id.wait_package));
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_dot).getVisibility());
        Dialog update = dialog();
        assertTrue(update instanceof AppUpdateDialog && update.isShowing());
        assertEquals("发现新版本 1.0.1", text(update, R.id.update_info));
        assertEquals("修复已知问题", text(update, R.id.update_detail));

        // The next cold start finds the token and stays on the home screen.
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void tokenTheServerRefusesLeadsBackToLogin() {
        login();
        // Clearing the backend's tokens leaves the stored token unknown to the server. The app
        // still opens the home screen, then returns to login with a toast once a request is
        // refused.
        backend.edit(s -> s.tokens.clear());
        assertEquals(MainActivity.class, launch().getClass());
        waitFor(() -> started() != null);
        next(LoginActivity.class);
        assertEquals("登录信息已过期，请重新登录", toast());
    }

    @Test
    public void loginNeedsAgreementFieldsAndTheRightPassword() {
        LoginActivity first = (LoginActivity) launch();
        // Cancelling the agreement closes the login screen.
        dialog().findViewById(R.id.btn_cancel_agree).performClick();
        idle();
        assertTrue(first.isFinishing());

        LoginActivity login = loginScreen();
        type(login, R.id.et_account, MOBILE);
        type(login, R.id.et_password, "wrong123");
        click(login, R.id.bt_login);
        // Without the agreement ticked, the app shows a message and sends no request.
        assertEquals("请先同意快递员相关协议", message());
        click(login, R.id.cb_agree);
        click(login, R.id.cb_remember);
        type(login, R.id.et_password, "");
        click(login, R.id.bt_login);
        // An empty password is caught locally with a toast.
        assertEquals("请填写完整信息", toast());
        type(login, R.id.et_password, "wrong123");
        click(login, R.id.bt_login);
        waitForCall("POST " + PERSONNEL + "login");
        // The server refuses the wrong password, so a message appears and no screen starts.
        assertEquals("账号或密码错误", message());
        assertNull(started());

        // Logging in with "remember" unticked forgets what the wrong attempt remembered.
        click(login, R.id.cb_remember);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        waitFor(() -> started() != null);
        // After logging in with "remember" unticked, the saved password is an empty string.
        assertEquals("", login.getSharedPreferences("Password", Context.MODE_PRIVATE).getString("Password", ""));
        next(MainActivity.class);
        String token = SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER)
                .getString(SharedPreferenceRepository.Key.COURIER_TOKEN, null);
        // The stored token carries a "Bearer " prefix. Without it, the token is the backend's key
        // and maps to 10001.
        assertEquals(Long.valueOf(10001L), backend.state().tokens.get(token.replaceFirst("^Bearer ", "")));
        waitForCall("GET " + PERSONNEL + "getInfo");
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        String phone = "13800000009";
        LoginActivity login = loginScreen();
        click(login, R.id.bt_register);
        RegisterActivity register = over(login, RegisterActivity.class);
        // The register screen loads its company list when it opens.
        waitForCall("GET " + PERSONNEL + "getExpressCompany");
        type(register, R.id.phone, phone);
        click(register, R.id.get_code);
        waitForCall(SEND_CODE);
        // The code is the one the backend issued for this phone and the register purpose.
        String code = backend.smsCode(phone, SendSmsTypeEnum.EXPRESS_PERSONNEL_REGISTER.getType());
        Spinner companies = register.findViewById(R.id.express_spinner);
        // idle lets the spinner's listener record the second company before the form is sent.
        companies.setSelection(1);
        idle();
        type(register, R.id.password, "pw123456");
        type(register, R.id.second_password, "pw123456");
        click(register, R.id.register_user);
        // With no code entered, a toast appears and no request is made.
        assertEquals("请填写完整的注册信息", toast());
        type(register, R.id.code, wrong(code));
        click(register, R.id.register_user);
        waitForCall("POST " + PERSONNEL + "register");
        assertEquals("验证码错误或已失效", message());

        type(register, R.id.code, code);
        click(register, R.id.register_user);
        waitFor(register::isFinishing);
        // The backend stores exactly the spinner's selected item as the courier's company.
        assertEquals(companies.getSelectedItem(), backend.state().courier(phone).expressCompany);
        logInAgain(login, register, phone, "pw123456");
    }

    @Test
    public void resetPasswordWithTheSmsCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forgot_password);
        ForgetActivity forget = over(login, ForgetActivity.class);
        type(forget, R.id.phone, MOBILE);
        click(forget, R.id.get_code);
        waitForCall(SEND_CODE);
        // The retrieve purpose is used here, so the code differs from any register code.
        String code = backend.smsCode(MOBILE, SendSmsTypeEnum.EXPRESS_PERSONNEL_RETRIEVE.getType());
        type(forget, R.id.password, "new12345");
        type(forget, R.id.second_password, "new12345");
        click(forget, R.id.reset_pwd);
        // A missing code is caught locally, as in registration.
        assertEquals("请输入完整信息", toast());
        type(forget, R.id.code, wrong(code));
        click(forget, R.id.reset_pwd);
        waitForCall("POST " + PERSONNEL + "retrievePwd");
        assertEquals("验证码错误或已失效", message());

        type(forget, R.id.code, code);
        click(forget, R.id.reset_pwd);
        waitFor(forget::isFinishing);
        // The new password works for logging in.
        logInAgain(login, forget, MOBILE, "new12345");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
