/*
 * Hosts the bottom-navigation home screen for a logged-in courier and drives the in-app update
 * flow. onCreate sends the user to LoginActivity when no token is stored, and otherwise attaches
 * MainFragment. Each onStart fetches the courier profile, and checkVersion is called only after
 * that fetch succeeds with data. checkVersion fills appUrl, url, newVersion and type, which the
 * update dialog callbacks later read, so those callbacks rely on a version response having arrived
 * first. Permission callbacks lead through requestReadAndWritePermissions into startUpdate, and
 * RxJava subscriptions are gathered in compositeDisposable and disposed in onDestroy.
 */
package com.miribex.courier.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miribex.courier.CourierApplication;
import com.miribex.courier.R;
import com.miribex.courier.base.GlobalViewModel;
import com.miribex.courier.base.GlobalVmProvider;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityMainBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.AppVersionReq;
import com.miribex.courier.dto.http.response.AppVersionInfo;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.enums.PlatFormEnum;
import com.miribex.courier.listener.AppUpdateListener;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.listener.UpdateTipListener;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.dialog.AppUpdateDialog;
import com.miribex.courier.ui.dialog.ConfirmMsgDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.dialog.UpdateTipDialog;
import com.miribex.courier.ui.fragment.MainFragment;
import com.miribex.courier.ui.fragment.UserFragment;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.scan.ScanLoginActivity;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PublicData;
import com.miribex.courier.utils.VolatileDataUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Every dialog this class creates for the update and notification flows is given MainActivity.this
 * (or an inline listener) as its callback target, which is why it implements these three listener
 * interfaces.
 */
public class MainActivity extends AppCompatActivity implements AppUpdateListener, UpdateTipListener, ConfirmMsgListener {
    private static final String TAG = "MainActivity";
 
    /**
     * Passed to GeneralUtils.requestReadAndWritePermission and matched in
     * onRequestPermissionsResult, where a grant resumes the update through startUpdate.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * Matched in onRequestPermissionsResult to tell the notification permission answer apart from
     * the storage permission answer.
     */
    private static final int POST_NOTIFICATIONS_REQUEST_CODE = 600;
    private SharedPreferenceRepository sharedPreferenceRepository;

    private ActivityMainBinding binding;
    private Context context;
    private Activity activity;
    private TopHintDialog topHintDialog;
    private ConfirmMsgDialog confirmMsgDialog;
    private AppUpdateDialog appUpdateDialog;
    private UpdateTipDialog updateTipDialog;
    private ConfirmMsgDialog confirmOpenPostNotificationsPermissionsDialog;
    /**
     * Id of the channel registered in createNotificationChannel; registering again with the same
     * id does not add a second channel.
     */
    private String CHANNEL_ID = "601";
    /**
     * newVersion, url, appUrl and type stay null until a version response with data arrives; type
     * 1 means download from appUrl, 2 means open url in an external viewer.
     */
    private String newVersion;
    private String url;
    private String appUrl;
    private Integer type;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    BottomNavigationView bottomNavigationView;
    /**
     * Window in milliseconds during which a second back press exits.
     */
    private static final int EXIT_DELAY = 2000;
    private boolean isBackPressedOnce = false;
    /**
     * Created on the main thread while the activity is constructed, so the delayed reset in
     * onBackPressed runs on the main thread.
     */
    private Handler handler = new Handler();
    private GlobalViewModel globalViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // context and activity both point to this instance, so anonymous observers and lambdas can
        // reach it without MainActivity.this.
        context = this;
        activity = this;

        // 共享数据存储库
        sharedPreferenceRepository = SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER);

        // Holds the subscriptions from getPersonnelInfo and checkVersion so onDestroy can cancel
        // any request still running.
        compositeDisposable = new CompositeDisposable();

        apiService = HttpManager.getInstance().getApiService();

        // viewModel用于跨页面传输数据
        globalViewModel = GlobalVmProvider.getGlobalViewModel(getApplication());

        // 放一个默认值
        if (VolatileDataUtil.getLatestVersion() == null) {
            // The default of true keeps the scan entry points open; secondTipCancel is the only
            // place in this class that sets it to false.
            VolatileDataUtil.setLatestVersion(true);
        }


        // 检测是否登录
        String token = this.sharedPreferenceRepository.getString(SharedPreferenceRepository.Key.COURIER_TOKEN, null);
        // finish() does not return early, so the navigation and FAB setup below still runs for the
        // finishing instance.
        if (CharSequenceUtil.isBlank(token)) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            // Adds the package page as the first fragment; later tab switches replace it.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, new MainFragment()).commit();
        }

        bottomNavigationView = findViewById(R.id.bottom_menu);
        // The listener's boolean result decides whether the tapped item becomes selected.
        bottomNavigationView.setOnItemSelectedListener(this::handleNavigationSelected);

        // 获取当前系统语言
        Locale locale = Locale.getDefault();
        // Builds a tag such as "zh_CN" from language and country; it is only logged.
        String language = locale.getLanguage() + "_" + locale.getCountry();
        Log.i(TAG, "onCreate language: " + language);

        initEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 将 fab_scan 按钮置于顶层
        binding.fabScan.bringToFront();


        // Runs on every start, so returning from the background refreshes the profile and repeats
        // the version check.
        getPersonnelInfo();
    }

    /**
     * 页面重新获得焦点时，保存当前应用版本名
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Saving the version name here keeps the stored value current after the app is updated.
        checkVersionName();

    }

    @Override
    protected void onStop() {
        // All five dialogs are dismissed when the screen is hidden; the update dialog can show
        // again because the next onStart fetches the profile and re-runs checkVersion.
        super.onStop();
        // 结束最近一个显示的toast
        GeneralUtils.destroyToast();
        // 如果提示信息对话框正在显示
        if (this.topHintDialog != null && this.topHintDialog.isShowing()) {
            // 关闭提示信息对话框
            this.topHintDialog.dismiss();
        }
        // 如果消息确认对话框正在显示
        if (this.confirmMsgDialog != null && this.confirmMsgDialog.isShowing()) {
            // 关闭消息确认对话框
            this.confirmMsgDialog.dismiss();
        }
        // 如果二次确认对话框正在显示
        if (this.confirmOpenPostNotificationsPermissionsDialog != null && this.confirmOpenPostNotificationsPermissionsDialog.isShowing()) {
            // 关闭二次确认对话框
            this.confirmOpenPostNotificationsPermissionsDialog.dismiss();
        }
        // 如果更新对话框正在显示
        if (this.appUpdateDialog != null && this.appUpdateDialog.isShowing()) {
            // 关闭更新对话框
            this.appUpdateDialog.dismiss();
        }
        // 如果再次提示对话框正在显示
        if (this.updateTipDialog != null && this.updateTipDialog.isShowing()) {
            // 关闭再次提示对话框
            this.updateTipDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending HTTP subscriptions so their callbacks do not run against a
        // destroyed activity.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check before
        // reading index 0.
        if (requestCode == POST_NOTIFICATIONS_REQUEST_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 已授予通知权限
                // 有可能信息提示框已经显示过了
                if (this.topHintDialog != null && this.topHintDialog.isShowing()) {
                    // 关闭信息提示框
                    this.topHintDialog.dismiss();
                }
                // The channel is created first, then the flow continues to the storage-permission
                // and update step.
                createNotificationChannel();
                // 需要申请读写权限之前，显示提示信息框
                requestReadAndWritePermissions();
            }else {
                // 未授予通知权限
                // 显示消息确认对话框
                confirmMsgDialog = new ConfirmMsgDialog(MainActivity.this, "提示", "未授予通知权限！\n为了不影响软件更新通知，请到设置中手动开启通知权限！", this);
                // The dialog is given this as listener, so confirming it runs confirmMsg, which
                // opens the app's notification settings.
                confirmMsgDialog.show();
            }
        }
        // Checked with a separate if, not else-if, because the two request codes are independent.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // 检测读权限
            if(GeneralUtils.checkReadAndWritePermission(MainActivity.this)) {
                if (this.topHintDialog != null && this.topHintDialog.isShowing()) {
                    // 关闭信息提示框
                    this.topHintDialog.dismiss();
                }

                // 开始更新
                startUpdate();
            }else{
                // Only a toast is shown; the update is not retried until the user confirms again.
                GeneralUtils.showToast("未授予读写权限！请到设置中手动开启读写权限！");
            }
        }
    }

    /**
     * The FAB and the navigation_button menu item both lead to ScanLoginActivity, through similar
     * checks.
     */
    private void initEvents() {
        binding.fabScan.setOnClickListener(v -> {
            // 扫码登录
            fabScanLogin();
        });
    }

    /**
     * Returns true to mark the item selected and false to leave the selection unchanged. The
     * device network check comes first, then the server flag: a null SERVER_CONNECT_ERROR is
     * treated like a failed connection, so the "cannot connect" toast shows until the flag is set
     * to false.
     */
    private boolean handleNavigationSelected(MenuItem item) {
        Log.i("MainActivity", "handleNavigationSelected: item"+item.toString());
        // 判断设备是否有网络连接
        if (!GeneralUtils.isInternetAvailable(context)) {
            GeneralUtils.showDialog(context, activity, "请检查网络连接");
            return false;
        }
        // 判断服务器是否能连接
        if (PublicData.SERVER_CONNECT_ERROR != null && !PublicData.SERVER_CONNECT_ERROR) {
            switch (item.getItemId()) {
                // Each tap builds a new fragment instance instead of reusing the current one.
                case R.id.navigation_package:
                    // 更换为包裹页面
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new MainFragment()).commit();
                    return true;
                case R.id.navigation_courier:
                    // 更换为快递员页面
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new UserFragment()).commit();
                    return true;
                case R.id.navigation_button:
                    // 判断是否最新版本，如果不是最新版本，提示用户更新到最新版本
                    Boolean isLatestVersion = VolatileDataUtil.getLatestVersion();
                    // Unboxing is safe here because onCreate gives the flag a default value. The
                    // method still returns true, so the item is selected even when access is
                    // refused.
                    if (!isLatestVersion) {
                        GeneralUtils.showToast("非最新版本，请更新至最新版本");
                        return true;
                    }

                    // 判断是否实名认证
                    if (GeneralUtils.checkCertification(this)) {
                        // 已实名认证，准备进入扫码执行任务界面
                        startActivity(new Intent(this, ScanLoginActivity.class));
                    } else {
                        // 未实名认证，出现实名认证框，点击可进入实名认证页面
                        GeneralUtils.showCertificationDialog(this, this);
                    }
                    // Returning true here marks the item selected whether or not the scan screen
                    // opened.
                    return true;
                default:
                    return false;
            }
        } else {
            GeneralUtils.showToast("无法连接服务器");
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: 收到");
    }


    /**
     * Example: a press at 0 s arms the flag and shows the toast, a press at 1.5 s exits, and a
     * press at 2.5 s only re-arms the flag because the reset has already run.
     */
    @Override
    public void onBackPressed() {
        // 如果已经按过一次返回键，就按常规来处理，直接返回上一界面或者退出
        if (isBackPressedOnce) {
            super.onBackPressed();
            return;
        }

        // 记住用户已经按过一次返回键
        isBackPressedOnce = true;
        // Toast.makeText is used here rather than GeneralUtils.showToast.
        Toast.makeText(this, "再按一次退出派小橙快递员", Toast.LENGTH_SHORT).show();

        // 隔2秒恢复 isBackPressedOnce
        handler.postDelayed(() -> isBackPressedOnce = false, EXIT_DELAY);
    }


    /**
     * Unlike the navigation item, this also treats a null flag as not latest and does not check
     * the server connection flag.
     */
    public void fabScanLogin() {
        // 没有网络连接提示框
        if (!GeneralUtils.isInternetAvailable(this)) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }

        // 判断是否最新版本，如果不是最新版本，提示用户更新到最新版本
        Boolean isLatestVersion = VolatileDataUtil.getLatestVersion();
        if (isLatestVersion != null && isLatestVersion) {
            // 判断是否实名认证
            if (GeneralUtils.checkCertification(this)) {
                // 已实名认证，准备进入扫码执行任务界面
                startActivity(new Intent(this, ScanLoginActivity.class));
            } else {
                // 未实名认证，出现实名认证框，点击可进入实名认证页面
                GeneralUtils.showCertificationDialog(context, activity);
            }
        } else {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
        }

    }

    /**
     * 检测APK更新版本
     */
    private void checkVersion() {
        // 获取当前应用的版本信息
        try {
            // The installed versionName is sent to the server; a missing package falls through to
            // the catch at the bottom.
            PackageInfo packageInfo = CourierApplication.getInstance().getPackageManager().getPackageInfo(CourierApplication.getInstance().getPackageName(), 0);
            // 获取版本名
            String versionName = packageInfo.versionName;
            // 判断设备是否有网络连接
            if (!GeneralUtils.isNetworkAvailable(context)) {
                GeneralUtils.showToast("操作:检测更新,状态:暂无网络");
                return;
            }
            // The version name goes into the request's versionCode field, along with the platform
            // and app identifiers.
            AppVersionReq appVersionReq = AppVersionReq.builder()
                    .versionCode(versionName)
                    .platform(PlatFormEnum.PLAT_FORM_ANDROID.getType())
                    .appCode(PlatFormEnum.APP_SERIAL_COURIER.getType())
                    .build();
            // 检查更新
            apiService.getNewVersion(appVersionReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<AppVersionInfo>>() {
                // Adding the disposable lets onDestroy cancel the request if the activity goes
                // away first.
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Adds this request to the shared container so it is cancelled together with
                    // the profile request.
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(Result<AppVersionInfo> appVersionInfoResult) {
                    super.onNext(appVersionInfoResult);

                    // 判断执行结果
                    if (appVersionInfoResult.getCode() == 200) {
                        if (ObjectUtil.isNotNull(appVersionInfoResult.getData())) {
                            // 判断版本类型,普通更新，强制更新
                            VolatileDataUtil.setLatestVersion(true);
                            AppVersionInfo appVersionInfo = appVersionInfoResult.getData();
                            appUrl = appVersionInfo.getAppUrl();
                            url = appVersionInfo.getUrl();
                            newVersion = appVersionInfo.getVersionCode();
                            Integer ifForce = appVersionInfo.getIfForce();

                            // 判断活动是否已结束
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            // With ifForce null no dialog appears. Otherwise the dialog shows when
                            // forced (1), when no ignored version is stored, or when optional (0)
                            // and the new version differs from the ignored one. Example: ifForce 0
                            // with new "2.1.0" and ignored "2.1.0" shows nothing, while ignored
                            // "2.0.0" shows the dialog.
                            if (ifForce != null) {
                                // 判断是否需要更新（强制更新，或未忽略的普通更新）
                                if (ifForce == 1 || VolatileDataUtil.getIgnoreVersion() == null || (ifForce == 0 && !CharSequenceUtil.equals(newVersion, VolatileDataUtil.getIgnoreVersion()))) {
                                    // 有新版本
                                    if (CharSequenceUtil.isNotBlank(appUrl)) {
                                        // A non-blank appUrl takes priority over url, so the
                                        // in-app download path wins when both are present.
                                        type = 1;
                                        appUpdateDialog = new AppUpdateDialog(context, appVersionInfo.getVersionCode(), appVersionInfo.getVersionDesc(), type, ifForce, MainActivity.this);
                                        appUpdateDialog.show();
                                    } else if (CharSequenceUtil.isNotBlank(url)) {
                                        type = 2;
                                        appUpdateDialog = new AppUpdateDialog(context, appVersionInfo.getVersionCode(), appVersionInfo.getVersionDesc(), type, ifForce, MainActivity.this);
                                        appUpdateDialog.show();
                                    } else {
                                        // A response with neither link is treated as already up to
                                        // date.
                                        VolatileDataUtil.setLatestVersion(true);
                                    }
                                } else {
                                    VolatileDataUtil.setLatestVersion(true);
                                }
                            }
                        } else {
                            VolatileDataUtil.setLatestVersion(true);
                        }

                    } else {
                        // Only non-200 codes reach this dialog.
                        GeneralUtils.showDialog(context, activity, CharSequenceUtil.isBlank(appVersionInfoResult.getMsg()) ? "更新异常" : appVersionInfoResult.getMsg());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Network or parse failures show a fixed error message and are logged.
                    GeneralUtils.showDialog(activity, ErrorCodeEnum.GET_NEW_VERSION_ERROR.getMsg());
                    Log.e(TAG, "updateCheck getNewVersion: ", e);
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged; no update check happens.
            Log.e(TAG, "NameNotFoundException: " + e);
        }
    }

    //开始更新
    private void startUpdate() {
        // type is only assigned in checkVersion, so this path depends on a version response having
        // opened the update dialog.
        if (type == 1) {
            GeneralUtils.updateApp(MainActivity.this, appUrl, newVersion);
        } else {
            // Opens the link in whatever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // 验证意图是否有活动可以处理它
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // 没有应用可以处理此请求。在这里处理错误情况,例如显示错误消息
                Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
            }
        }
    }

    //点击确认提示框
    @Override
    public void confirmUpdate() {
        // 检测读写权限并更新
        checkSDKVersion();
    }

    //取消提示框
    @Override
    public void cancelUpdate() {
        //点击取消
        appUpdateDialog.dismiss();
    }

    //点击外框
    @Override
    public void closeOutSide() {
        // Closing the update dialog by tapping outside it offers a second prompt for the same
        // version instead of dropping the update.
        appUpdateDialog.dismiss();
        updateTipDialog = new UpdateTipDialog(context, newVersion, MainActivity.this);
        updateTipDialog.show();
    }

    //再次提示后确认更新
    @Override
    public void secondTipConfirm() {
        // Goes straight to the download or link, without the permission steps that confirmUpdate
        // goes through.
        if (type == 1) {
            GeneralUtils.updateApp(MainActivity.this, appUrl, newVersion);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // 验证意图是否有活动可以处理它
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // 没有应用可以处理此请求。在这里处理错误情况,例如显示错误消息
                Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
            }
        }
    }

    //再次提示后取消更新
    @Override
    public void secondTipCancel() {
        //暂不升级
        VolatileDataUtil.setLatestVersion(false);
    }

    /**
     * 检测SDK版本
     */
    private void checkSDKVersion() {
        // 如果手机版本高于 Android 8.0
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // 请求读写权限
            requestReadAndWritePermissions();
        } else {
            // 检测读写权限并更新
            requestReadAndWritePermissions();
        }
    }

    /**
     * 请求通知权限
     */

    private void requestPostNotificationsPermissions(){

            // 检查通知权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // 已授予通知权限
            Log.d(TAG, "onResume: 已授权通知权限");

            // When notification permission is already granted, the channel is created and the flow
            // moves on to the storage step.
            createNotificationChannel();
            // 需要申请读写权限之前，显示提示信息框
            requestReadAndWritePermissions();


        } else {
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATIONS_REQUEST_CODE);

            // 显示顶部提示信息框
            topHintDialog = new TopHintDialog(context, R.drawable.arrow_notification, "通知权限使用说明", "获取通知权限以显示软件更新消息");
            // The hint stays on screen while the system prompt is open; onRequestPermissionsResult
            // dismisses it when permission is granted.
            topHintDialog.show();


        }

    }



    /**
     * 检测通知权限
     * 如果未开启，则显示弹窗提示，并提供开启权限的引导
     */
    private void checkPostNotificationsPermissions() {
        // 检查通知权限
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // 已授予通知权限
            Log.d(TAG, "onResume: 已授权通知权限");

            // areNotificationsEnabled reflects the user's notification setting for the app, not
            // only the runtime grant.
            createNotificationChannel();
            // 需要申请读写权限之前，显示提示信息框
            requestReadAndWritePermissions();


        } else {
            // 显示顶部提示信息框
            topHintDialog = new TopHintDialog(context, R.drawable.arrow_notification, "通知权限使用说明", "获取通知权限以显示软件更新消息");
            // The top hint and the confirm dialog are shown together, and the hint is dismissed
            // when the user agrees to open settings.
            topHintDialog.show();

            // 显示二次确认对话框
            confirmOpenPostNotificationsPermissionsDialog = new ConfirmMsgDialog(context, "温馨提示", "检测未授予软件通知权限！\n为了不影响软件版本更新，\n请到设置中允许软件通知！", new ConfirmMsgListener() {
                // Inline listener rather than this, so it also closes the top hint after opening
                // the settings screen.
                @Override
                public void confirmMsg() {
                    //直接跳转到应用通知设置的代码：
                    Intent intent = new Intent();
                    // The action and extra are given as raw strings rather than Settings
                    // constants.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(intent);


                    // Null check because topHintDialog is a shared field that other flows
                    // overwrite.
                    if (topHintDialog != null) {
                        topHintDialog.dismiss();
                    }
                }
            });
            // Stored in a field so onStop can dismiss it.
            confirmOpenPostNotificationsPermissionsDialog.show();


        }
    }

    /**
     * 请求读写权限，Android 11+ 直接更新
     */
    private void requestReadAndWritePermissions() {
        // 如果手机版本为Android 11及以上
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 开始更新
            startUpdate();
        } else {
            // 低于Android 11版本
            // 检测读权限
            boolean readAndWritePermission = GeneralUtils.checkReadAndWritePermission(MainActivity.this);
            // 如果读写权限未授予
            if (!readAndWritePermission) {
                // Requests the permissions and shows the hint; the update resumes in
                // onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
                GeneralUtils.requestReadAndWritePermission(MainActivity.this, REQUEST_CODE_PERMISSIONS);

                // 显示顶部提示信息框
                topHintDialog = new TopHintDialog(MainActivity.this, R.drawable.arrow_external_storage, "读写权限使用说明", "获取读写权限以进行软件版本更新");
                // Shown after the request call so it sits over the system permission prompt.
                topHintDialog.show();
            } else {
                // 已经获取存储权限，开始更新
                startUpdate();
            }
        }
    }


    // 消息确认对话框点击确认后，跳转到应用通知设置页面
    @Override
    public void confirmMsg() {

        // 直接跳转到应用通知设置的代码：
        Intent intent = new Intent();
        // Opens this app's notification settings page; the user must switch it on by hand, since
        // nothing here re-checks on return.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        startActivity(intent);
    }

    /**
     * Does nothing below Android 8.0, where notification channels do not exist.
     */
    private void createNotificationChannel() {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's user-visible name and description are fixed strings.
            CharSequence name = "名称";
            String description = "描述";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // IMPORTANCE_HIGH lets notifications on this channel make sound and pop up.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // 注册通道
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Registers the channel with the system notification service.
            notificationManager.createNotificationChannel(channel);
        }
    }


    // 通过API获取个人信息
    private void getPersonnelInfo() {
        // Runs on the IO scheduler and delivers to the main thread, so the callbacks below may
        // touch views and dialogs.
        apiService.getInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Courier>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(final Result<Courier> courierResult) {
                super.onNext(courierResult);
                // 401 means the stored token is no longer accepted; NEW_TASK | CLEAR_TASK clears
                // the back stack, this activity included, before LoginActivity opens.
                if (courierResult.getCode() == 401) {
                    // 令牌过期
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (courierResult.getCode() == 200) {
                    // 执行成功
                    // 接口返回值不为空
                    if (ObjectUtil.isNotNull(courierResult.getData())) {
                        // Stops here if the activity is closing, so nothing below touches a dead
                        // window.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // 取出个人信息，并把个人信息存入全局数据
                        Courier courier = courierResult.getData();
                        // The profile goes to both the static holder and the shared view model so
                        // other screens see the same courier.
                        VolatileDataUtil.setCourier(courier);
                        globalViewModel.updateCourierInfo(courier);

                        // 存储认证状态
                        SharedPreferences sharedPreferences = getSharedPreferences("authState", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("authState", courier.getIsAuth());
                        editor.apply();
                        // An analytics failure, including a null courier id, is logged and does
                        // not stop checkVersion below.
                        try {
                            // 初始化友盟
                            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "common", UMConfigure.DEVICE_TYPE_PHONE, courierResult.getData().getId().toString());
                            // 选择MobclickAgent.PageMode.AUTO为自动统计页面
                            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                            // 友盟用户信息注册
                            MobclickAgent.onProfileSignIn(courierResult.getData().getId().toString());
                        } catch (Exception e) {
                            Log.e(this.getClass().getName(), "onCreate UMConfigure init异常: " + e);
                        }

                        // 判断是否有新版本
                        checkVersion();
                    }

                } else {
                    // Any code other than 200 or 401 shows the server message as a dialog.
                    GeneralUtils.showDialog(context, activity, courierResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Profile fetch failures are only logged, so no version check follows them.
                Log.e(TAG, "getInfo onError: ", e);
            }
        });
    }



    /**
     * 检查应用版本名，不为空时保存到共享数据存储库
     */
    private void checkVersionName() {
        // A blank version name is skipped and leaves the previously stored value in place.
        String versionName = CommonUtil.getVersionName(this);
        if (StrUtil.isNotBlank(versionName)) {
            // Stored under COURIER_VERSION_NAME in the COURIER preferences obtained in onCreate.
            sharedPreferenceRepository.put(SharedPreferenceRepository.Key.COURIER_VERSION_NAME, versionName);
        }
    }
}
