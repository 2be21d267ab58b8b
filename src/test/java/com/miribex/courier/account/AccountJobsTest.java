package com.miribex.courier.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miribex.courier.AppHarness;
import com.miribex.courier.R;
import com.miribex.courier.broadcast.AppUpgradeBroadcastReceiver;
import com.miribex.courier.host.BackendStandIn;
import com.miribex.courier.host.BackendState.Account;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.activity.AboutActivity;
import com.miribex.courier.ui.activity.CertificationActivity;
import com.miribex.courier.ui.activity.CourierCompanyActivity;
import com.miribex.courier.ui.activity.FeedBackActivity;
import com.miribex.courier.ui.activity.IdentityActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.PasswordActivity;
import com.miribex.courier.ui.activity.PrivacyInfoActivity;
import com.miribex.courier.ui.activity.PurseActivity;
import com.miribex.courier.ui.activity.RemoveAccountActivity;
import com.miribex.courier.ui.activity.SelectExpressActivity;
import com.miribex.courier.ui.activity.ServiceInfoActivity;
import com.miribex.courier.ui.activity.SettingActivity;
import com.miribex.courier.ui.activity.UserActivity;
import com.miribex.courier.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The Me tab and the account screens, from the launcher on. */
public class AccountJobsTest extends AppHarness {

    /**
     * Calls are recorded as "METHOD path" strings, so this prefix plus an endpoint name matches
     * one recorded courier request.
     */
    private static final String P = "POST api/v1/express/personnel/";

    @Test
    public void meTabShowsProfileBalanceAndCallsService() {
        MainActivity main = meTab();
        assertEquals("张三", text(main, R.id.courier_name));
        assertEquals("¥70", text(main, R.id.user_money_amount)); // 50 recharged + 20 income
        assertEquals("400-800-6600", text(main, R.id.service_tel));
        click(main, R.id.connect_service);
        // The activity asked for CALL_PHONE; the test answers with the same request code so the
        // activity's own denial branch runs and shows the toast.
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(code, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("未授予电话权限！", toast());
        shadowApp().grantPermissions(Manifest.permission.CALL_PHONE);
        // After the grant, the tap opens a dialog, and its call button starts the ACTION_CALL
        // intent checked below.
        tap(main, R.id.connect_service);
        dialog().findViewById(R.id.call).performClick();
        Intent call = shadowApp().getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-6600", call.getDataString());
    }

    @Test
    public void changePassword() {
        UserActivity user = profile(meTab());
        tap(user, R.id.password_info);
        PasswordActivity pwd = over(user, PasswordActivity.class);
        // Mismatched new passwords are rejected on the screen itself, so no changePwd request is
        // sent.
        passwords(pwd, PASSWORD, "new12345", "new1234");
        assertEquals("两次密码输入不一致", toast());
        assertFalse(backend.called(P + "changePwd"));
        // An empty pair does match, so this attempt reaches the backend, and its refusal message
        // shows in the dialog as the first call.
        passwords(pwd, PASSWORD, "", "");
        waitForCalls(P + "changePwd", 1);
        assertEquals("新密码不能为空", dialogText());
        passwords(pwd, "wrong000", "new12345", "new12345");
        waitForCalls(P + "changePwd", 2);
        assertEquals("原密码错误", dialogText());
        // Only the third, valid attempt succeeds: the app sends the courier to login and the
        // backend stores the new password.
        passwords(pwd, PASSWORD, "new12345", "new12345");
        waitForCalls(P + "changePwd", 3);
        assertEquals("修改完成", dialogText());
        assertEquals(LoginActivity.class.getName(), shadowApp().getNextStartedActivity().getComponent().getClassName());
        assertEquals("new12345", backend.state().courier(MOBILE).password);
    }

    @Test
    public void profileIdentityAndLogout() {
        UserActivity user = profile(meTab());
        assertEquals("已实名", text(user, R.id.auth_info));
        assertEquals("顺丰速运", text(user, R.id.company_info));
        tap(user, R.id.identify_info);
        IdentityActivity identity = over(user, IdentityActivity.class);
        assertEquals("110101199001011234", text(identity, R.id.id_card_info));
        // Closing identity returns to the profile, which must be on top again before the logout
        // tap.
        click(identity, R.id.back);
        backTo(user, identity);
        tap(user, R.id.logout);
        waitForCall(P + "logout");
        next(LoginActivity.class);
        // Logout must both drop the stored token and end the backend session, so a fresh launch
        // lands on the login screen.
        assertNull(SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER).getString(SharedPreferenceRepository.Key.COURIER_TOKEN, null));
        assertTrue(backend.state().tokens.isEmpty());
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void deleteAccount() {
        UserActivity user = profile(meTab());
        tap(user, R.id.del_account);
        RemoveAccountActivity remove = over(user, RemoveAccountActivity.class);
        // Confirming before ticking the agreement is refused with a dialog, and the del request
        // only follows after cb_agree is ticked.
        click(remove, R.id.confirm_remove);
        assertEquals("请先阅读并同意注销须知", dialogText());
        click(remove, R.id.cb_agree);
        click(remove, R.id.confirm_remove);
        waitForCall(P + "del");
        next(LoginActivity.class);
        assertNull(backend.state().courier(MOBILE));
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void idCardCertification() throws Exception {
        // Marking the courier as not certified before the Me tab loads makes the wallet tap show
        // the certification prompt instead of the wallet.
        backend.state().courier(MOBILE).isAuth = 0;
        MainActivity main = meTab();
        tap(main, R.id.my_wallet); // the wallet needs a certified courier
        dialog().findViewById(R.id.to_certification).performClick();
        CertificationActivity cert = over(main, CertificationActivity.class);
        shadowApp().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With no photos picked, the submit still reaches the backend, and the backend's message
        // is what the dialog shows.
        click(cert, R.id.submit_auth);
        waitForCalls(P + "saveIdCardAuth", 1);
        assertEquals("请上传身份证正反面照片", dialogText());
        File note = new File(app().getCacheDir(), "note.txt");
        // A text file goes to the front-side OCR request like a picture, and the name field stays
        // empty because nothing was read.
        Files.writeString(note.toPath(), "not a picture");
        pick(cert, R.id.face_area, note);
        waitForCall(P + "idcardFront");
        assertEquals("", text(cert, R.id.courier_name)); // the OCR read nothing
        File front = png("front.png");
        pick(cert, R.id.face_area, front);
        // The OCR answer arrives asynchronously, so the test waits for the name to fill in.
        waitFor(() -> text(cert, R.id.courier_name).equals("张三"));
        assertEquals("110101199001011234", text(cert, R.id.courier_id_card));
        pick(cert, R.id.emblem_area, png("back.png"));
        waitForCall(P + "idcardBack");
        tap(cert, R.id.submit_auth);
        waitForCalls(P + "saveIdCardAuth", 2);
        assertTrue(cert.isFinishing());
        Account me = backend.state().courier(MOBILE);
        assertEquals("2040.01.01", me.idCardEnd);
        // The stored front image must hold the exact bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(front.toPath()), backend.file(me.idCardFront));
        backTo(main, cert);
        // Coming back to the Me tab reloads the courier info; waiting for the third getInfo call
        // lets the wallet tap see the certified state.
        waitForCalls("GET api/v1/express/personnel/getInfo", 3);
        tap(main, R.id.my_wallet);
        assertEquals(PurseActivity.class.getName(), shadowApp().getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boundExpressCompanies() {
        CourierCompanyActivity companies = companies();
        // Outside edit mode the empty-list view and both edit-mode buttons are hidden.
        assertFalse(companies.findViewById(R.id.no_data).isShown() || companies.findViewById(R.id.cancel_company).isShown() || companies.findViewById(R.id.delete_express_company).isShown());
        assertEquals(List.of("顺丰速运", "圆通速递"), names(companies));
        // Only the courier's own company, 顺丰速运, shows the belong label.
        assertEquals(View.VISIBLE, row(companies, "顺丰速运").findViewById(R.id.belong_express_company).getVisibility());
        assertEquals(View.GONE, row(companies, "圆通速递").findViewById(R.id.belong_express_company).getVisibility());
        tap(companies, R.id.add_express_company);
        SelectExpressActivity select = over(companies, SelectExpressActivity.class);
        waitForCall("GET api/v1/express/personnel/getExpressCompany");
        type(select, R.id.search_info, "中通");
        ((TextView) select.findViewById(R.id.search_info)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("中通快递"), names(select));
        row(select, "中通快递").findViewById(R.id.express_area).performClick();
        tap(select, R.id.save_express);
        waitForCall(P + "addExpressPersonnelPostCompany");
        backTo(companies, select);
        // The bound list reloads asynchronously after the add, so the test waits for the third
        // row.
        waitFor(() -> names(companies).size() == 3);
        assertEquals("中通快递", names(companies).get(2));
        // A tick given up with cancel is gone from the row and from the next delete.
        tap(companies, R.id.edit_company);
        ((CompoundButton) row(companies, "中通快递").findViewById(R.id.check_box)).setChecked(true);
        tap(companies, R.id.cancel_company);
        tap(companies, R.id.edit_company);
        assertFalse(((CompoundButton) row(companies, "中通快递").findViewById(R.id.check_box)).isChecked());
        ((CompoundButton) row(companies, "圆通速递").findViewById(R.id.check_box)).setChecked(true);
        // Only 圆通速递 is ticked here; the tick on 中通快递 was dropped by cancel.
        tap(companies, R.id.delete_express_company);
        waitForCall(P + "removeExpressPersonnelPostCompany");
        waitFor(() -> names(companies).size() == 2);
        assertEquals(List.of("顺丰速运", "中通快递"), names(companies));
        // The backend keeps the company ids of the two remaining rows, 1 and 3.
        assertEquals(List.of(1, 3), backend.state().courier(MOBILE).companies);
    }

    /** On a small screen rows are reused: only the own company shows the label, and deleting every ticked row keeps it bound. */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void reusedCompanyRowsKeepTheOwnCompany() {
        // Five more companies make seven rows, more than the 300dp-high screen shows at once, so
        // the list must recycle row views.
        backend.state().courier(MOBILE).companies.addAll(List.of(3, 4, 5, 6, 7));
        CourierCompanyActivity companies = companies();
        List<String> names = List.of("顺丰速运", "圆通速递", "中通快递", "韵达快递", "申通快递", "京东快递", "邮政EMS");
        tap(companies, R.id.edit_company);
        // Walking from the last row back to the first binds rows that scroll in again into reused
        // views, where a stale label or tick would show.
        for (int i = names.size() - 1; i >= 0; i--) {
            View row = row(companies, names.get(i));
            // The assertion names the company; the label must be shown only for index 0, the own
            // company.
            assertEquals(names.get(i), i == 0, row.findViewById(R.id.belong_express_company).isShown());
            // Only shown check boxes are ticked, so the own company is never picked for deletion.
            if (row.findViewById(R.id.check_box).isShown()) {
                row.findViewById(R.id.check_box).performClick();
            }
        }
        tap(companies, R.id.delete_express_company);
        waitForCall(P + "removeExpressPersonnelPostCompany");
        // Deleting all six ticked rows leaves only company 1 bound.
        assertEquals(List.of(1), backend.state().courier(MOBILE).companies);
    }

    @Test
    public void settingsAreKept() {
        MainActivity main = meTab();
        tap(main, R.id.system_setting);
        SettingActivity setting = over(main, SettingActivity.class);
        // Message notification starts switched on; turning it off and reopening the screen shows
        // that the choice was saved.
        assertTrue(checked(setting, R.id.message_func));
        click(setting, R.id.message_func);
        click(setting, R.id.back);
        backTo(main, setting);
        tap(main, R.id.system_setting);
        SettingActivity again = over(main, SettingActivity.class);
        assertFalse(checked(again, R.id.message_func));
        assertTrue(checked(again, R.id.switch_ad));
    }

    @Test
    public void updateIsInstalledOnlyWhenSignedLikeTheApp() throws Exception {
        // As on a device, the public Download folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        AboutActivity about = about();
        // The third argument is 0 here; forcedUpdateCannotBeSkipped passes 1, where the cancel
        // button is hidden.
        backend.publishVersion("1.1.0", "修复已知问题", 0);
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // An installed signature that differs from the APK's signer must keep the install screen
        // from opening.
        installed.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        File apk = download(about, 1);
        assertNull(shadowApp().peekNextStartedActivity()); // another signer: no install page
        // With the release certificate as the installed signature, the second download leads to
        // the install intent.
        installed.signatures = new Signature[]{new Signature(BackendStandIn.releaseCertificate().getEncoded())};
        download(about, 2);
        Intent install = shadowApp().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data string is URI-escaped, so it is decoded before it is compared with the
        // file-provider path.
        assertEquals("content://com.miribex.courier.fileprovider/download/" + apk.getName(), Uri.decode(install.getDataString()));
    }

    @Test
    public void updateWhoseFileIsGoneIsNotInstalled() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        AboutActivity about = about();
        backend.publishVersion("1.1.0", "修复已知问题", 0);
        // With the served files cleared, the download fails, so the app shows the failure toast
        // and never starts the installer.
        backend.edit(state -> state.files.clear());
        tap(about, R.id.check_version);
        waitForCall("POST api/v1/express/common/getNewVersion");
        dialog().findViewById(R.id.confirm_update).performClick();
        waitFor(() -> "下载安装包失败".equals(toast()));
        assertNull(shadowApp().peekNextStartedActivity());
    }

    @Test
    public void forcedUpdateCannotBeSkipped() {
        MainActivity main = meTab();
        tap(main, R.id.about_version);
        AboutActivity about = over(main, AboutActivity.class);
        backend.publishVersion("1.1.0", "重要更新", 1);
        click(about, R.id.check_version);
        waitForCall("POST api/v1/express/common/getNewVersion");
        // A forced update hides cancel, so the only way out of the dialog is close_dialog, which
        // brings up a second tip.
        assertEquals(View.GONE, dialog().findViewById(R.id.cancel_update).getVisibility());
        dialog().findViewById(R.id.close_dialog).performClick();
        assertEquals("发现新版本 1.1.0", updateInfo()); // the second tip
        dialog().findViewById(R.id.close_dialog).performClick(); // not now
        click(about, R.id.back);
        backTo(main, about);
        // Returning to the Me tab checks the version again (second call) and shows the forced
        // dialog once more.
        waitForCalls("POST api/v1/express/common/getNewVersion", 2);
        assertEquals(View.GONE, dialog().findViewById(R.id.cancel_update).getVisibility()); // asked again
    }

    @Test
    public void feedbackWithPhoto() throws Exception {
        AboutActivity about = about();
        tap(about, R.id.feed_back);
        FeedBackActivity feedback = over(about, FeedBackActivity.class);
        click(feedback, R.id.submit_feedback);
        // Empty content is rejected with a toast before any request.
        assertEquals("请输入反馈内容", toast());
        shadowApp().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pick(feedback, R.id.photo_click_area, png("photo.png"));
        type(feedback, R.id.rich_text, "柜门关不上");
        tap(feedback, R.id.submit_feedback);
        waitForCall("POST api/v1/express/common/feedback");
        assertEquals("反馈成功", toast());
        Map<String, Object> sent = backend.state().feedbacks.get(0);
        assertEquals("柜门关不上", sent.get("content"));
        // The photo is uploaded and its stored file id is sent as images.
        assertTrue(backend.file((String) sent.get("images")).length > 0);
        // The next feedback, with no photo picked, sends none.
        type(feedback, R.id.rich_text, "屏幕太暗");
        tap(feedback, R.id.submit_feedback);
        waitForCalls("POST api/v1/express/common/feedback", 2);
        assertNull(backend.state().feedbacks.get(1).get("images"));
    }

    @Test
    public void agreementAndPrivacyPolicy() {
        AboutActivity about = about();
        tap(about, R.id.service_info);
        ServiceInfoActivity service = over(about, ServiceInfoActivity.class);
        // The article path is fixed for the service agreement, and a matching one is used for the
        // privacy policy below.
        waitForCall("GET api/v1/express/common/article/488009/2/service_policy");
        assertTrue(text(service, R.id.service_text).startsWith("快递员服务协议"));
        click(service, R.id.back);
        backTo(about, service);
        tap(about, R.id.privacy_info);
        PrivacyInfoActivity privacy = over(about, PrivacyInfoActivity.class);
        waitForCall("GET api/v1/express/common/article/488009/2/privacy_policy");
        assertTrue(text(privacy, R.id.privacy_text).startsWith("隐私政策"));
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity meTab() {
        // Waiting for both requests makes the service number and balance shown before a test reads
        // them.
        MainActivity main = login();
        click(main, R.id.navigation_courier);
        waitForCall("GET api/v1/express/common/getTenantMobile");
        waitForCall(P + "getAccountBalance/2");
        return main;
    }

    /** Profile → 快递公司: the bound companies screen, once its list came. */
    private CourierCompanyActivity companies() {
        UserActivity user = profile(meTab());
        tap(user, R.id.express_company_info);
        CourierCompanyActivity companies = over(user, CourierCompanyActivity.class);
        waitForCall("GET api/v1/express/personnel/expressPersonnelPostCompanyList");
        return companies;
    }

    /** Me tab → the banner → the profile screen, once it shows the courier. */
    private UserActivity profile(MainActivity main) {
        // The profile loads asynchronously, so the helper waits until the user name is filled in.
        tap(main, R.id.top_background);
        UserActivity user = over(main, UserActivity.class);
        waitFor(() -> !text(user, R.id.user_name).isEmpty());
        return user;
    }

    private AboutActivity about() {
        MainActivity main = meTab();
        tap(main, R.id.about_version);
        return over(main, AboutActivity.class);
    }

    private static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** A tap a while after the last one, so the screens' double-tap guard lets it through. */
    private static void tap(Activity activity, int id) {
        // Idling the main looper for 600 ms also advances its clock, so the next click falls
        // outside the guard's window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(activity, id);
    }

    /**
     * Fills old, new and repeated password, then submits through tap so repeated attempts are not
     * dropped by the guard.
     */
    private static void passwords(Activity pwd, String old, String first, String second) {
        type(pwd, R.id.origin_pwd, old);
        type(pwd, R.id.new_pwd, first);
        type(pwd, R.id.second_pwd, second);
        tap(pwd, R.id.submit_password);
    }

    /** Taps a picture area and answers the gallery it opened with the file. */
    private static void pick(Activity activity, int area, File file) {
        tap(activity, area);
        // The screen opened the gallery for a result; the test answers that request with RESULT_OK
        // and the file's file: Uri, and idle lets the screen handle it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static File png(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // A 100×80 image filled with one colour is enough for a valid picture file; PNG ignores
        // the quality argument.
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Check version → update → the download of the n-th try. Robolectric's package parser cannot
     * read an APK's signature on this JVM, so here the test reads the signer of the downloaded
     * file, as Android's parser would, before the install broadcast is delivered.
     */
    private File download(AboutActivity about, int n) throws Exception {
        tap(about, R.id.check_version);
        // n counts the version checks of this test, so the second try waits for the second
        // request.
        waitForCalls("POST api/v1/express/common/getNewVersion", n);
        assertEquals("发现新版本 1.1.0", updateInfo());
        dialog().findViewById(R.id.confirm_update).performClick();
        File apk = new File(AppUpgradeBroadcastReceiver.apkPath());
        byte[] served = backend.file((String) backend.state().version.get("appUrl"));
        // The download runs off the main thread; the loop polls for up to 10 s. On the second try
        // the file already has its full length, so the n-th APK request count is what makes it
        // wait for the new download.
        long end = System.currentTimeMillis() + 10_000;
        while ((Collections.frequency(backend.state().calls, "GET files/courier-1.1.0.apk") < n || apk.length() != served.length)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        PackageInfo archive = new PackageInfo();
        // Opening with verification on makes getCertificates work, but only after the entry has
        // been read to the end, hence the readAllBytes.
        try (JarFile jar = new JarFile(apk, true)) {
            JarEntry manifest = jar.getJarEntry("AndroidManifest.xml");
            jar.getInputStream(manifest).readAllBytes();
            archive.signatures = new Signature[]{new Signature(manifest.getCertificates()[0].getEncoded())};
        }
        // Registering the archive info under the APK's path lets the app's signer comparison see
        // the downloaded file's certificate.
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        settle();
        return apk;
    }

    private static String updateInfo() {
        return ((TextView) dialog().findViewById(R.id.update_info)).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) dialog().findViewById(R.id.message_info)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static List<String> names(Activity activity) {
        // Only the child views laid out at the moment are read, so on a short screen this lists
        // just the visible rows.
        RecyclerView list = activity.findViewById(R.id.express_data);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.express_name)).getText().toString());
        }
        return names;
    }

    /** The row of a company, scrolled into view. */
    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.express_data);
        // Each position is scrolled to and given 50 ms of looper time so its view holder exists
        // before it is read; if no row carries the name, the test fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.express_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
