/*
 * Shows the installed version on an About screen, opens the service, privacy and feedback screens,
 * and runs a manual update check. checkVersion asks the server for the newest version; when the
 * reply carries a download link or a web URL, it stores them in fields and opens an
 * AppUpdateDialog with this activity as the listener. Confirming goes through checkSDKVersion and
 * requestReadAndWritePermissions to startUpdate, which installs in-app or opens the browser
 * depending on type. Dismissing from outside shows an UpdateTipDialog whose confirm takes the same
 * two branches without the permission step. Permission answers return through
 * onRequestPermissionsResult, told apart by the two request codes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.miribex.courier.CourierApplication;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityAboutBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.UpResponse;
import com.miribex.courier.dto.http.request.AppVersionReq;
import com.miribex.courier.dto.http.response.AppVersionInfo;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.enums.PlatFormEnum;
import com.miribex.courier.listener.AppUpdateListener;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.listener.UpdateListener;
import com.miribex.courier.listener.UpdateTipListener;
import com.miribex.courier.ui.dialog.AppUpdateDialog;
import com.miribex.courier.ui.dialog.ConfirmMsgDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.dialog.UpdateTipDialog;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Implements the four listener interfaces so the update, tip and confirm dialogs can call back
 * into this activity, which keeps the update state in its fields.
 */
public class AboutActivity extends AppCompatActivity implements UpdateListener, AppUpdateListener, UpdateTipListener, ConfirmMsgListener {

    private static final String TAG = "AboutActivity";
    /**
     * Request code for the notification permission prompt; onRequestPermissionsResult matches on
     * it.
     */
    private static final int POST_NOTIFICATIONS_REQUEST_CODE = 600;
    /**
     * Request code for the storage read/write prompt; requestReadAndWritePermissions passes it,
     * and onRequestPermissionsResult routes it to startUpdate.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1001;
    private ActivityAboutBinding binding;

    private Activity activity;
    private Context context;
    private CompositeDisposable compositeDisposable;

    private UpdateTipDialog updateTipDialog;

    private ConfirmMsgDialog confirmMsgDialog;
    private ConfirmMsgDialog confirmOpenPostNotificationsPermissionsDialog;

    /**
     * Notification channel id used by createNotificationChannel.
     */
    private String CHANNEL_ID = "601";

    /**
     * Version string from the last server reply; the tip dialog displays it and updateApp receives
     * it.
     */
    private String newVersion;
    private ApiService apiService;
    private String appVersion;

    private AppUpdateDialog appUpdateDialog;
    /**
     * Web page link from the last reply; startUpdate and secondTipConfirm open it when type is not
     * 1.
     */
    private String url;
    /**
     * Direct download link from the last reply; used when type is 1.
     */
    private String appUrl;
    /**
     * Set to 1 when the reply has an appUrl and to 2 when it has only a url. It stays null until
     * checkVersion shows the update dialog, and the callbacks that read it run only after that.
     */
    private Integer type;
    private TopHintDialog topHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared ApiService used by checkVersion for the version request.
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        activity = this;
        context = this;
        // The version name is placed into the R.string.app_version format for the header text.
        appVersion = GeneralUtils.getVersionName(this);
        String versionText = getString(R.string.app_version, appVersion);
        binding.appVersion.setText(versionText);
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of a version reply still in flight, so its handlers do not run
        // after the screen is gone.
        compositeDisposable.dispose();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.checkVersion.setOnClickListener(v -> checkVersion());
        binding.serviceInfo.setOnClickListener(v -> serviceInfo());
        binding.privacyInfo.setOnClickListener(v -> privacyInfo());
        binding.feedBack.setOnClickListener(v -> feedBack());
    }

    public void checkVersion() {
        try {
            // Runs only when GeneralUtils.clickCheck returns true.
            if (GeneralUtils.clickCheck(context)) {
                // Reads the installed version name from the package manager. A
                // NameNotFoundException is caught below and only logged, so no request is sent.
                String versionName = CourierApplication.getInstance().getPackageManager().getPackageInfo(CourierApplication.getInstance().getPackageName(), 0).versionName;

                AppVersionReq appVersionReq = AppVersionReq.builder()
                        .versionCode(versionName)
                        .platform(PlatFormEnum.PLAT_FORM_ANDROID.getType())
                        .appCode(PlatFormEnum.APP_SERIAL_COURIER.getType())
                        .build();

                // The request runs on the io scheduler and the reply is observed on the main
                // thread, because the handlers show dialogs and toasts.
                apiService.getNewVersion(appVersionReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver<Result<AppVersionInfo>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Registering the subscription lets onDestroy dispose it.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(Result<AppVersionInfo> result) {
                                super.onNext(result);
                                if (result.getCode() == 200) {
                                    if (ObjectUtil.isNotNull(result.getData())) {

                                        // Any 200 reply that carries data sets the latest-version
                                        // flag before the links are checked.
                                        VolatileDataUtil.setLatestVersion(true);

                                        AppVersionInfo data = result.getData();
                                        appUrl = data.getAppUrl();
                                        url = data.getUrl();
                                        newVersion = data.getVersionCode();
                                        Integer ifForce = data.getIfForce();
                                        // appUrl takes priority: if both links are non-blank, type
                                        // becomes 1 and the in-app route is used.
                                        if (CharSequenceUtil.isNotBlank(appUrl)) {
                                            type = 1;
                                            appUpdateDialog = new AppUpdateDialog(context, data.getVersionCode(), data.getVersionDesc(), type, ifForce, AboutActivity.this);
                                            appUpdateDialog.show();
                                        } else if (CharSequenceUtil.isNotBlank(url)) {
                                            type = 2;
                                            appUpdateDialog = new AppUpdateDialog(context, data.getVersionCode(), data.getVersionDesc(), type, ifForce, AboutActivity.this);
                                            appUpdateDialog.show();
                                        } else {
                                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                                    .setTextSize(24)
                                                    .show("当前已是最新版本!");
                                            VolatileDataUtil.setLatestVersion(true);
                                        }
                                    } else {
                                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                                .setTextSize(24)
                                                .show("当前已是最新版本!");
                                        VolatileDataUtil.setLatestVersion(true);
                                    }
                                } else {
                                    // A non-200 code shows the server message, or a fixed fallback
                                    // text when the message is blank.
                                    GeneralUtils.showDialog(context,
                                            activity,
                                            CharSequenceUtil.isBlank(result.getMsg()) ? "更新异常" : result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Network or parsing failures show a fixed error message from
                                // ErrorCodeEnum and log the exception.
                                GeneralUtils.showDialog(activity,
                                        ErrorCodeEnum.GET_NEW_VERSION_ERROR.getMsg());
                                Log.e(TAG, "updateCheck getNewVersion: ", e);
                            }
                        });
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "checkVersion: ", e);
        }
    }

    public void serviceInfo() {
        if (GeneralUtils.clickCheck(context)) {
            startActivity(new Intent(this, ServiceInfoActivity.class));
        }
    }

    public void privacyInfo() {
        if (GeneralUtils.clickCheck(context)) {
            startActivity(new Intent(this, PrivacyInfoActivity.class));
        }
    }

    public void feedBack() {
        if (GeneralUtils.clickCheck(context)) {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
    }

    @Override
    public void updateInfo(UpResponse upResponse) {
        Log.i(TAG, "updateInfo: " + upResponse);
        // A total of 0 means nothing to update and only shows a toast. Otherwise, a loading dialog
        // is shown and the package is fetched.
        if (upResponse.getTotal() == 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .setTextSize(38)
                    .show("当前已是最新版本!");
        } else {
            GeneralUtils.showLoadingDialog(this, "更新中，请稍后...");
            String appUrl = upResponse.getAppUrl();
            // Any earlier copy of the package in the public Downloads folder is deleted first, so
            // the download starts with no old file.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "派小橙快递员.apk");
            if (file.exists()) {
                file.delete();
            }

            // GeneralUtils.downloadApk returns its result synchronously, so it runs on a new
            // thread rather than the main thread. On success, the package is installed from the
            // same Downloads folder and file name.
            new Thread(() -> {
                boolean downloadApk = GeneralUtils.downloadApk(appUrl);
                if (downloadApk) {
                    GeneralUtils.silenceInstallApk(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)),
                            "派小橙快递员.apk", this);
                } else {
                    Log.e(TAG, "updateInfo: 下载安装包失败");
                }
            }).start();
        }
    }

    @Override
    public void confirmUpdate() {
        checkSDKVersion();
    }

    @Override
    public void cancelUpdate() {
        // appUpdateDialog is assigned in checkVersion before it is shown, so it is set when its
        // own callback arrives.
        appUpdateDialog.dismiss();
    }

    @Override
    public void closeOutSide() {
        appUpdateDialog.dismiss();
        // The second-chance tip dialog shows the version kept from the last reply and calls
        // secondTipConfirm or secondTipCancel.
        updateTipDialog = new UpdateTipDialog(context, newVersion, this);
        updateTipDialog.show();
    }

    @Override
    public void secondTipConfirm() {
        // Same branches as startUpdate: type 1 goes to GeneralUtils.updateApp with the download
        // link; anything else opens url in a browser.
        if (type == 1) {
            GeneralUtils.updateApp(this, appUrl, newVersion);
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            } else {
                Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
            }
        }
    }

    @Override
    public void secondTipCancel() {
        // Declining the second tip clears the latest-version flag.
        VolatileDataUtil.setLatestVersion(false);
    }

    /**
     * Forwards straight to the storage permission step, which ends in startUpdate.
     */
    private void checkSDKVersion() {
        requestReadAndWritePermissions();
    }

    /**
     * If POST_NOTIFICATIONS is already granted, creates the channel and moves on to the storage
     * step. Otherwise it asks for the permission and shows an explanatory top hint, and the answer
     * is handled in onRequestPermissionsResult.
     */
    private void requestPostNotificationsPermissions() {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onResume: 已授权通知权限");
            createNotificationChannel();
            requestReadAndWritePermissions();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATIONS_REQUEST_CODE);
            topHintDialog = new TopHintDialog(context, R.drawable.arrow_notification, "通知权限使用说明", "获取通知权限以显示软件更新消息");
            topHintDialog.show();
        }
    }

    /**
     * Uses areNotificationsEnabled, which also reflects notifications switched off in system
     * settings. When disabled, it shows the hint and a confirm dialog whose confirm opens this
     * app's notification settings and closes the hint.
     */
    private void checkPostNotificationsPermissions() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean hasNotificationPermission = notificationManagerCompat.areNotificationsEnabled();

        if (hasNotificationPermission) {
            Log.d(TAG, "onResume: 已授权通知权限");
            createNotificationChannel();
            requestReadAndWritePermissions();
        } else {
            topHintDialog = new TopHintDialog(context, R.drawable.arrow_notification, "通知权限使用说明", "获取通知权限以显示软件更新消息");
            topHintDialog.show();

            confirmOpenPostNotificationsPermissionsDialog = new ConfirmMsgDialog(context, "温馨提示", "检测未授予软件通知权限！\n为了不影响软件版本更新，\n请到设置中允许软件通知！", new ConfirmMsgListener() {
                @Override
                public void confirmMsg() {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                    if (null != topHintDialog) {
                        topHintDialog.dismiss();
                    }
                }
            });
            confirmOpenPostNotificationsPermissionsDialog.show();
        }
    }

    /**
     * For type 1, the in-app updater gets the download link and version. Otherwise url is opened
     * with ACTION_VIEW, and if no activity can handle it, the case is only logged.
     */
    private void startUpdate() {
        if (type == 1) {
            GeneralUtils.updateApp(this, appUrl, newVersion);
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            } else {
                Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the prompt is cancelled, so length below 1 counts as denied
        // and shows a dialog that leads to settings via confirmMsg.
        if (requestCode == POST_NOTIFICATIONS_REQUEST_CODE) {
            //通知权限
            if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                confirmMsgDialog = new ConfirmMsgDialog(this, "提示", "未授予通知权限！\n为了不影响软件更新通知，请到设置中手动开启通知权限！", this);
                confirmMsgDialog.show();
            } else {
                if (null != topHintDialog && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                // Once notifications are granted, the channel is created and the flow continues to
                // the storage permission step.
                createNotificationChannel();
                requestReadAndWritePermissions();
            }
        }
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            //读写权限
            if (GeneralUtils.checkReadAndWritePermission(this)) {
                if (null != topHintDialog && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                startUpdate();
            } else {
                GeneralUtils.showToast("未授予读写权限！请到设置中手动开启读写权限！");
            }
        }
    }

    /**
     * Callback of the denial dialog shown from onRequestPermissionsResult; it opens the system
     * notification settings for this package.
     */
    @Override
    public void confirmMsg() {
        //去设置中打开通知权限
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * Channels exist only from API 26 (O), so older versions skip this. The channel is created
     * with high importance, and creating it again with the same id does not add a second channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "名称";
            String description = "描述";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * From API 30 (R) the runtime read/write check is skipped and the update starts at once. Below
     * that, the update starts directly if permission is already held; otherwise it asks with
     * REQUEST_CODE_PERMISSIONS and shows a hint, and the update waits for
     * onRequestPermissionsResult.
     */
    private void requestReadAndWritePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startUpdate();
        } else {
            if (GeneralUtils.checkReadAndWritePermission(this)) {
                //已有读写权限
                startUpdate();
            } else {
                GeneralUtils.requestReadAndWritePermission(this, REQUEST_CODE_PERMISSIONS);
                topHintDialog = new TopHintDialog(this, R.drawable.arrow_external_storage, "读写权限使用说明", "获取读写权限以进行软件版本更新");
                topHintDialog.show();
            }
        }
    }

}
