/*
 * Static helpers shared across screens. The toast and the loading dialog each live in one static
 * field, so showing one first dismisses the previous instance, and a hide acts on whichever is
 * current. clickCheck keeps the last accepted click's time and page in static fields across calls.
 * For updates, updateApp runs download on an IO thread and posts each percent to a progress dialog
 * on the main thread. It then sends an install broadcast to AppUpgradeBroadcastReceiver.
 * downloadApk runs the same download synchronously without progress.
 */
package com.miribex.courier.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.hutool.core.text.CharSequenceUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.CourierApplication;
import com.miribex.courier.broadcast.AppUpgradeBroadcastReceiver;
import com.miribex.courier.ui.dialog.CertificationDialog;
import com.miribex.courier.ui.dialog.CustomProgressDialog;
import com.miribex.courier.ui.dialog.LoadingV2Dialog;
import com.miribex.courier.ui.dialog.MessageTipsDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 通用工具：提示、加载框、防重复点击、网络与权限检测、实名认证检测、条码校验、版本更新下载与安装。
 * 提示和加载框各只保留一个实例，新的会替换旧的。
 */
public class GeneralUtils {

    private static final String TAG = "GeneralUtils";

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * 升级广播接收器的安装动作
     */
    private static final String ACTION_INSTALL = "install";

    /**
     * 手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 运单号允许的字符：字母、数字和短横线
     */
    private static final Pattern BILL_CODE_PATTERN = Pattern.compile("^[A-Za-z0-9-]*$");

    /**
     * elapsedRealtime millis of the last accepted click; 0 before any click.
     */
    private static long lastClickTime;

    /**
     * The page of the last accepted click. Held weakly so a closed page is not kept alive.
     */
    private static WeakReference<Context> lastClickContext;

    /**
     * The current toast; showToast replaces it on the main thread.
     */
    private static Toast toast;

    /**
     * Set by showLoadingDialog and nulled by hideLoadingDialog, even when dismissing fails.
     */
    private static LoadingV2Dialog loadingDialog;

    private GeneralUtils() {
    }

    /**
     * 显示短提示。前一个未消失的提示会先被取消。非主线程调用时切到主线程显示。
     */
    public static void showToast(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same call to the main thread and returns at once, before the toast is
            // shown.
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        // Cancelling first keeps rapid calls from queueing toasts; the newest replaces the last.
        destroyToast();
        // The application context is used, so the toast is not tied to any page.
        toast = Toast.makeText(CourierApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 结束最近一个显示的提示
     */
    public static void destroyToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 显示单按钮消息框。activity 已结束时不显示。
     */
    public static void showDialog(Context context, Activity activity, String msg) {
        // A null activity skips the check, and the dialog is then always shown.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        new MessageTipsDialog(context, activity, msg).show();
    }

    /**
     * 显示单按钮消息框。context 为已结束的 Activity 时不显示。
     */
    public static void showDialog(Context context, String msg) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        new MessageTipsDialog(context, msg).show();
    }

    /**
     * 显示加载框（圆形进度），已有加载框时先关闭旧的。加载框不可手动取消，须调用 hideLoadingDialog。
     */
    public static void showLoadingDialog(Context context, String msg) {
        // The old dialog is hidden before the activity check, so a call from a finishing activity
        // still clears any dialog already shown.
        hideLoadingDialog();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        loadingDialog = new LoadingV2Dialog(context, msg, false);
        loadingDialog.show();
    }

    /**
     * 关闭加载框。没有加载框时不做任何事。
     */
    public static void hideLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of the owning activity is already gone.
                Log.w(TAG, "hideLoadingDialog: ", e);
            }
            // Nulled even when dismiss threw, so the next show starts fresh.
            loadingDialog = null;
        }
    }

    public static boolean isLoadingDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * 防重复点击：在同一页面（context）内，距上次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒时返回 false。
     * 换到另一个页面后的第一次点击总是有效。
     */
    public static boolean clickCheck(Context context) {
        // elapsedRealtime does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        Context lastContext = lastClickContext == null ? null : lastClickContext.get();
        // Example on one page: an accepted click at 1000 ms, then one at 1300 ms gives 300 < 500
        // and returns false. A rejected click does not move lastClickTime, so a click at 1600 ms
        // is 600 after 1000 and is accepted.
        if (lastContext == context && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            Log.d(TAG, "clickCheck: 点击过快");
            return false;
        }
        lastClickTime = now;
        // Once the previous page is collected, get() returns null, which is not equal to any live
        // context, so that page's next click passes.
        lastClickContext = new WeakReference<>(context);
        return true;
    }

    /**
     * 当前网络是否通过 WiFi、移动数据或以太网连接
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Capabilities can be null, for example with no active network, and that counts as
        // unavailable.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Only the transport is checked; the network's capabilities such as internet access are
        // not looked at.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * 是否有已连接的活动网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Unlike isInternetAvailable, this checks the connected state and accepts any transport.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 是否已实名认证。读取 MainActivity 在获取个人信息后保存的认证状态（0=未认证），未保存时视为未认证。
     */
    public static boolean checkCertification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("authState", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("authState", 0) != 0;
    }

    /**
     * 显示实名认证提示框，确认后进入实名认证页面
     */
    public static void showCertificationDialog(Context context, Activity activity) {
        // Unlike showDialog, activity must not be null here.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new CertificationDialog(context, activity).show();
    }

    public static boolean isValidPhoneNumber(String phone) {
        // Null is false; a string of 10 or 12 digits, or one whose second digit is 0, 1 or 2, does
        // not match.
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 是否为一维条码格式（运单条码）。二维码等二维格式返回 false。
     */
    public static boolean isBarcodeFormat(int format) {
        // FORMAT_UNKNOWN and any value not in the nine listed cases fall through to false.
        switch (format) {
            case Barcode.FORMAT_CODE_128:
            case Barcode.FORMAT_CODE_39:
            case Barcode.FORMAT_CODE_93:
            case Barcode.FORMAT_CODABAR:
            case Barcode.FORMAT_EAN_13:
            case Barcode.FORMAT_EAN_8:
            case Barcode.FORMAT_ITF:
            case Barcode.FORMAT_UPC_A:
            case Barcode.FORMAT_UPC_E:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否含有运单号以外的字符（字母、数字、短横线以外）
     */
    public static boolean containsInvalidCharacters(String value) {
        // Null returns false, and an empty string matches the * pattern, so it is also false. For
        // example, "AB-12" gives false and "AB_12" gives true.
        return value != null && !BILL_CODE_PATTERN.matcher(value).matches();
    }

    /**
     * 读写存储权限是否都已授予
     */
    public static boolean checkReadAndWritePermission(Context context) {
        // Both must be granted; one granted and one denied gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请读写存储权限，结果回到 activity 的 onRequestPermissionsResult
     */
    public static void requestReadAndWritePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showKeyBoard(View view) {
        // Focus is requested first because showSoftInput works on the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 当前应用版本名，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            // Same result as CommonUtil.getVersionName: a null versionName and a missing package
            // both give an empty string.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName: ", e);
            return "";
        }
    }

    /**
     * 更新应用：显示下载进度框，把 appUrl 的安装包下载到升级广播接收器使用的路径，
     * 下载完成后发送安装广播，由接收器校验签名并打开系统安装页面。
     */
    public static void updateApp(Activity activity, String appUrl, String newVersion) {
        // A blank newVersion gives the message without a version number; the 100 matches the 0 to
        // 100 percents that download reports.
        CustomProgressDialog progressDialog = new CustomProgressDialog(activity, "版本更新",
                CharSequenceUtil.isBlank(newVersion) ? "正在下载新版本..." : "正在下载新版本 " + newVersion + " ...", 100);
        // The user cannot close the dialog mid-download; dismissProgress closes it on both success
        // and failure.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // download blocks, so it runs on the IO scheduler; each percent goes through
        // emitter.onNext and reaches onNext on the main thread.
        Observable.<Integer>create(emitter -> {
                    // Always the receiver's fixed path, so each download replaces the file from
                    // the last one.
                    if (download(appUrl, new File(AppUpgradeBroadcastReceiver.apkPath()), emitter::onNext)) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IOException("download failed: " + appUrl));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // The Disposable is not kept, so nothing cancels the download once it has
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer progress) {
                        // Progress that arrives after the dialog has closed is ignored.
                        if (progressDialog.isShowing()) {
                            progressDialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "updateApp: ", e);
                        dismissProgress(activity, progressDialog);
                        showToast("下载安装包失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress(activity, progressDialog);
                        // The activity sends the broadcast; the intent carries no file path.
                        sendInstallBroadcast(activity);
                    }
                });
    }

    private static void dismissProgress(Activity activity, CustomProgressDialog progressDialog) {
        // Skipped for a destroyed activity, whose window is already gone and whose dialog cannot
        // be dismissed.
        if (progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 同步下载安装包到升级广播接收器使用的路径（会覆盖旧文件），须在子线程调用。
     *
     * @return 下载成功返回 true
     */
    public static boolean downloadApk(String appUrl) {
        // With no callback, no progress is computed.
        return download(appUrl, new File(AppUpgradeBroadcastReceiver.apkPath()), null);
    }

    /**
     * 安装已下载的安装包：文件存在时发送安装广播，由升级广播接收器校验签名后打开安装页面。
     */
    public static void silenceInstallApk(String dirPath, String fileName, Context context) {
        File apk = new File(dirPath, fileName);
        // The broadcast carries no path, so the receiver installs from its own location; dirPath
        // and fileName only gate whether it is sent.
        if (!apk.exists()) {
            Log.e(TAG, "silenceInstallApk: 安装包不存在 " + apk.getAbsolutePath());
            return;
        }
        sendInstallBroadcast(context);
    }

    /**
     * 打开系统安装页面安装 apkPath 处的安装包
     */
    public static void jumpToInstallPage(String apkPath, Context context) {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // file:// URIs may not leave the app from Android 7 on, so the file is shared through
            // the app's FileProvider.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            // Gives the installer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private static void sendInstallBroadcast(Context context) {
        // An explicit component, so only AppUpgradeBroadcastReceiver gets the install action.
        Intent intent = new Intent(context, AppUpgradeBroadcastReceiver.class);
        intent.setAction(ACTION_INSTALL);
        context.sendBroadcast(intent);
    }

    /**
     * Progress sink for download; updateApp passes emitter::onNext, and downloadApk passes null.
     */
    private interface ProgressCallback {
        void onProgress(int percent);
    }

    /**
     * Downloads url into target, replacing any old file. The callback, when given, receives each
     * new whole percent; with an unknown length no progress is reported.
     */
    private static boolean download(String url, File target, ProgressCallback callback) {
        // An old file that cannot be deleted aborts before any network call.
        if (target.exists() && !target.delete()) {
            Log.e(TAG, "download: 无法删除旧安装包 " + target.getAbsolutePath());
            return false;
        }
        File parent = target.getParentFile();
        // Missing parent directories are created, and a failure to create them aborts.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "download: 无法创建目录 " + parent.getAbsolutePath());
            return false;
        }
        Request request = new Request.Builder().url(url).build();
        // execute blocks the calling thread; try-with-resources closes the response on every
        // return path.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or no body is a failure, and the old file has already been deleted,
            // so nothing is left at target.
            if (!response.isSuccessful() || body == null) {
                Log.e(TAG, "download: 下载失败 " + response.code());
                return false;
            }
            // contentLength is -1 when the length is unknown, and the total > 0 check below then
            // skips progress.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (callback != null && total > 0) {
                        // The math stays in long to avoid overflow: 5,242,880 of 10,485,760 bytes
                        // gives 50. Many 8 KB chunks map to the same percent, so only changes are
                        // reported.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            callback.onProgress(percent);
                        }
                    }
                }
                out.flush();
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "download: ", e);
            // A partial file is removed so no half download stays at the target path.
            target.delete();
            return false;
        }
    }
}
