package com.miribex.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.host.BackendStandIn;
import com.miribex.courier.host.BrokerHost;
import com.miribex.courier.host.CabinetTerminalStandIn;
import com.miribex.courier.ui.activity.CabinetLoginActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.scan.ScanLoginActivity;
import com.miribex.courier.ui.login.LoginActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the app runs under Robolectric (the Application first, then the
 * launcher activity, as Android starts it) against the stand-ins on this machine. The backend
 * stand-in and the MQTT broker start once per JVM; the backend's state goes back to its seed
 * before each test. Helpers drive the screens as a person would and wait for network results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    /** The seeded courier account (stubs/host-data/backend-seed.json). */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc12345";
    public static final String DEVICE = "D10010001";
    public static final long STATION = 1001L;

    protected BackendStandIn backend;
    private CabinetTerminalStandIn terminal;

    @Before
    public void startHosts() throws Exception {
        backend = BackendStandIn.start();
        backend.reset();
        BrokerHost.start();
        // The device is online over Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    @After
    public void stopTerminal() throws Exception {
        // ButterKnife's click debounce re-arms through the main thread, and answers still on their way
        // land there: let both finish until the backend is quiet, so none reaches the next test's screens.
        int calls;
        do {
            calls = backend.state().calls.size();
            settle();
        } while (backend.state().calls.size() != calls);
        if (terminal != null) {
            terminal.disconnect();
        }
    }

    /** The cabinet terminal of a device on the MQTT link; it reports boxes the backend locked for the courier. */
    protected CabinetTerminalStandIn terminal(String deviceNo) throws Exception {
        terminal = new CabinetTerminalStandIn(deviceNo, backend::lockedBox);
        terminal.connect();
        return terminal;
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and returns the screen that shows (login when no one is logged in). */
    protected Activity launch() {
        Activity main = start(new Intent(app(), MainActivity.class));
        return main.isFinishing() ? next() : main;
    }

    /**
     * Runs an activity's lifecycle up to the screen showing, as Android does: one that finishes in
     * onCreate goes no further.
     */
    protected static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            CONTROLLERS.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The controllers of the started activities, to bring a screen to the front again. */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    /** Back to a screen once the one it opened has closed: Android pauses it and then resumes it. */
    protected static void returnTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        idle();
    }

    /** Back to a screen that an intent with CLEAR_TOP | SINGLE_TOP reached: it takes the intent, then resumes. */
    protected static void returnTo(Activity activity, Intent newIntent) {
        CONTROLLERS.get(activity).pause().newIntent(newIntent).resume();
        idle();
    }

    /** The app goes to the background and comes back (home, then the app again): the screen stops and starts again. */
    protected static void reopen(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** The screen is rebuilt as after turning the device: Android makes a new one from the state the old one saved. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return (T) controller.get();
    }

    /**
     * Builds the next started activity over a screen as Android does: the screen below pauses, the
     * new one shows, then the one below stops (it no longer shows, and leaves what it registered in onStart).
     */
    protected <T extends Activity> T over(Activity below, Class<T> type) {
        CONTROLLERS.get(below).pause();
        T top = next(type);
        CONTROLLERS.get(below).stop();
        return top;
    }

    /** A screen opened with over() has finished: the one below starts again and shows, the finished one goes. */
    protected static void backTo(Activity below, Activity finished) {
        CONTROLLERS.get(finished).pause();
        CONTROLLERS.get(below).restart().resume();
        CONTROLLERS.get(finished).stop().destroy();
        idle();
    }

    /** Logs in through the login screen: accepts the agreement, types, ticks, taps; returns the home screen. */
    protected MainActivity login(String mobile, String password) {
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());
        Dialog agreement = ((LoginActivity) login).agreementDialog;
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_confirm_agree).performClick();
        }
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.cb_agree);
        click(login, R.id.bt_login);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) next();
        waitForCall("GET api/v1/express/personnel/getInfo");
        return main;
    }

    protected MainActivity login() {
        return login(MOBILE, PASSWORD);
    }

    /** Home → scan button → the cabinet's QR code → cabinet screen → "login cabinet": the cabinet screen, authorised. */
    protected CabinetLoginActivity cabinet(MainActivity home, String device) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.fab_scan);
        scan(next(ScanLoginActivity.class), Barcode.FORMAT_QR_CODE, backend.loginCode(device));
        waitForCall("POST api/v1/express/personnel/scanLoginCode");
        CabinetLoginActivity cabinet = next(CabinetLoginActivity.class);
        click(cabinet, R.id.login_cabinet);
        waitForCall("POST api/v1/express/personnel/authorizeLoginOnDevice");
        settle();
        return cabinet;
    }

    /** Builds, as Android would, the next activity the app started; null when it started none. */
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** The next started activity, which must be of the given type. */
    protected <T extends Activity> T next(Class<T> type) {
        Activity activity = next();
        assertNotNull("no activity was started", activity);
        assertEquals(type, activity.getClass());
        return type.cast(activity);
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread until the condition holds (network results arrive), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            pause(20);
        }
        idle();
    }

    /** Waits until the backend answered a request ("METHOD path") and its result reached the screen. */
    protected void waitForCall(String methodAndPath) {
        waitFor(() -> backend.called(methodAndPath));
        settle();
    }

    /** Waits until the backend answered a request n times and the last result reached the screen. */
    protected void waitForCalls(String methodAndPath, int n) {
        waitFor(() -> Collections.frequency(backend.state().calls, methodAndPath) >= n);
        settle();
    }

    /** Lets 300 ms pass, so answers on their way reach the main thread and run. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            pause(20);
        }
        idle();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands codes of one format to a scanning screen in one frame, as the camera's analyzer would. */
    protected static void scan(BarcodeCameraScanActivity screen, int format, String... values) {
        List<Barcode> codes = new ArrayList<>();
        for (String value : values) {
            // What the barcode detector reports for one code: its format and value.
            codes.add(new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(), new Class<?>[]{BarcodeSource.class},
                    (proxy, method, args) -> switch (method.getName()) {
                        case "getFormat" -> format;
                        case "getValueType" -> Barcode.TYPE_TEXT;
                        case "getDisplayValue", "getRawValue" -> value;
                        case "getRawBytes" -> value.getBytes();
                        default -> method.getReturnType() == int.class ? 0 : null;
                    })));
        }
        // The camera's frame; Robolectric can't turn the NV21 bytes into a picture, so it is given as a bitmap.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        screen.onScanResultCallback(new AnalyzeResult<List<Barcode>>(new byte[64 * 48 * 3 / 2], ImageFormat.NV21, new FrameMetadata(64, 48, 0), codes) {
            @Override
            public Bitmap getBitmap() {
                return frame;
            }
        });
        idle();
    }

    /** Clicks what shows the text, or its nearest parent that takes clicks. */
    protected static void press(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first view under a root that shows the text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = find(((ViewGroup) root).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
