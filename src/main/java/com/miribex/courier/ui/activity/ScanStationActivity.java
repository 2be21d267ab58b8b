/*
 * Scans a code that holds a numeric station id, asks the server for that station and, if it
 * exists, binds the courier to it and opens StationInfoActivity. The base scan activity supplies
 * the CameraScan through initCameraScan. The lifecycle methods start and stop the camera, and the
 * permission callback starts it once the camera permission is granted. Each accepted scan pauses
 * analysis with setAnalyzeImage(false), and the rejection and error paths turn it back on, so one
 * code is handled at a time. Requests run on the io scheduler, report on the main thread and are
 * collected in compositeDisposable until onDestroy.
 */
package com.miribex.courier.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.BindStationVo;
import com.miribex.courier.dto.http.response.StationVo;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ScanStationActivity extends BarcodeCameraScanActivity {
    private static final String TAG = "ScanStationActivity";

    /**
     * context and activity both hold this instance; they are kept for the dialog helpers and for
     * the anonymous observers below.
     */
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    private TopHintDialog topHintDialog;
    /**
     * Request code sent by onResume's permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;
    private static final int CAMERA_PERMISSION_CODE_2 = 134;
    /**
     * Set once the camera permission has been requested, so onResume asks at most once between
     * onStart calls.
     */
    private boolean permissionRequested;
    /**
     *       启动相机使用的组件
     */
    private CameraScan<List<Barcode>> cameraScan;
    private ZBarView mZBarView;

    @BindView(R.id.flashlight_button)
    ImageView flashlightButton;

    /**
     * Torch state as tracked by toggleFlash; it starts false in onCreate.
     */
    private Boolean isFlashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate, because the layout from getLayoutId must already be
        // in place before views can be found.
        ButterKnife.bind(this);
        isFlashOn = false;
        context = this;
        activity = this;

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_station;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    @Override
    public int getViewfinderViewId() {
        // -1 equals View.NO_ID, so no viewfinder view id is given to the base activity.
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // permissionOk turns false only when a request is sent during this call. If the permission
        // was already refused and asked for, no new request and no hint are shown.
        boolean permissionOk = true;
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.startCamera();
            cameraScan.setAnalyzeImage(true);
        } else if (!permissionRequested) {
            permissionRequested = true;
            permissionOk = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }

        if (!permissionOk) {
            // An earlier hint is dismissed before the new one is created, so the hint dialog never
            // stacks.
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            topHintDialog = new TopHintDialog(context, R.drawable.arrow_camera, "相机权限使用说明", "获取相机权限以扫描二维码");
            topHintDialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the flag whenever the activity becomes visible again lets a return from the
        // background ask for the permission once more.
        permissionRequested = false;
        cameraScan.setAnalyzeImage(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Analysis is stopped before the camera, so no frame is analysed while the camera shuts
        // down.
        if(cameraScan != null){
            cameraScan.setAnalyzeImage(false);
            cameraScan.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        if(cameraScan != null){
            // The camera is released before pending requests are disposed; disposing them stops
            // their callbacks from reaching the activity after it is gone.
            cameraScan.release();
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before the first entry is read.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (topHintDialog != null && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                // The camera is started here as well, because onResume may already have run while
                // the permission was still missing.
                if (cameraScan != null) {
                    cameraScan.startCamera();
                    cameraScan.setAnalyzeImage(true);
                }
            } else {
                if (topHintDialog != null && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                // On refusal the camera stays off, and permissionRequested stays true, so onResume
                // asks again only after the next onStart.
                GeneralUtils.showToast("未授予相机权限！");
            }
        }
        // Handled like the first code, except that a refusal leaves any hint dialog on screen.
        if(requestCode == CAMERA_PERMISSION_CODE_2){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (topHintDialog != null && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                if (cameraScan != null) {
                    cameraScan.startCamera();
                    cameraScan.setAnalyzeImage(true);
                }
            } else {
                GeneralUtils.showToast("未授予相机权限！");
            }
        }
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        // Every accepted scan plays a beep and does not vibrate.
        cameraScan.setPlayBeep(true).setVibrate(false);
    }

    /**
     *      接收扫码结果，判断是否合法
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Only the first barcode of the result is looked at.
        List<Barcode> barcodes = result.getResult();
        // Only when GeneralUtils.isBarcodeFormat rejects the format is the value treated as a
        // station id; otherwise analysis simply continues.
        if(!GeneralUtils.isBarcodeFormat(barcodes.get(0).getFormat())){
            cameraScan.setAnalyzeImage(false);
            // The torch is switched off while the station is checked, since scanning is paused.
            if (isFlashOn) {
                toggleFlash();
            }
            String displayValue = barcodes.get(0).getDisplayValue();

            if (CharSequenceUtil.isNotBlank(displayValue) && displayValue != null) {
                try {
                    // Surrounding spaces are trimmed, so " 1024 " gives 1024. A value like "A12",
                    // or one larger than a long can hold, throws NumberFormatException and leads
                    // to the dialog below.
                    verifyStation(Long.parseLong(displayValue.trim()));
                } catch (NumberFormatException exception) {
                    GeneralUtils.showDialog(context, "请扫描正确的二维码！");
                    cameraScan.setAnalyzeImage(true);
                }
            } else {
                cameraScan.setAnalyzeImage(true);
            }
        }else {
            //解析二维码不成功继续启动analyze
            cameraScan.setAnalyzeImage(true);
        }
    }

    /**
     *          执行振动操作
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     *      切换闪光灯状态
     */
    private void toggleFlash() {
        // Nothing changes until cameraScan is set. The icon is chosen from the state before the
        // flip: when the torch is on it shows the closed icon, then the base activity's
        // onClickFlashlight switches the torch and the flag is flipped.
        if (cameraScan != null) {
            if (isFlashOn) {
                flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_close_white);
            } else {
                flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_open);
            }
            onClickFlashlight();
            isFlashOn = !isFlashOn;
        }
    }

    /**
     * Analysis stays paused for the whole request and is resumed only if the station is rejected
     * or the call fails.
     */
    private void verifyStation(Long stationId) {
        apiService.queryStationInfo(stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<StationVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the disposable lets onDestroy cancel a request that is still
                        // running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<StationVo> result) {
                        super.onNext(result);
                        // The result is dropped if the user has left, so no dialog is opened on a
                        // finishing activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 200) {
                            StationVo data = result.getData();
                            // A 200 reply still counts as unknown when it has no stationId. Only
                            // then does binding go ahead, using the server's name and address
                            // together with the scanned id.
                            if (ObjectUtil.isNotNull(data.getStationId())) {
                                bindStation(data.getStationName(), data.getAddress(), stationId);
                            } else {
                                GeneralUtils.showDialog(context, activity, "未查询到站点信息");
                                cameraScan.setAnalyzeImage(true);
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                            cameraScan.setAnalyzeImage(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request puts the scanner back into analysing so the user can
                        // try again.
                        cameraScan.setAnalyzeImage(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    private void bindStation(String stationName, String address, Long stationId) {
        // The request body carries the scanned id together with the name and address returned by
        // verifyStation.
        BindStationVo bindStationVo = BindStationVo.builder()
                .stationId(stationId)
                .stationName(stationName)
                .address(address)
                .build();
        apiService.bindStation(bindStationVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(Result<Object> result) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // 401 sends the user to login in a fresh task, which clears this screen;
                        // scanning is not resumed.
                        if (result.getCode() == 401) {
                            Intent intentToLogin = new Intent(ScanStationActivity.this, LoginActivity.class);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentToLogin);
                        } else if (result.getCode() == 200) {
                            // On success the station id is passed to StationInfoActivity as a Long
                            // extra named "stationId". The scanner is finished, so back does not
                            // return to it.
                            Intent intent = new Intent(ScanStationActivity.this, StationInfoActivity.class);
                            intent.putExtra("stationId", stationId);
                            startActivity(intent);
                            finish();
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                            cameraScan.setAnalyzeImage(true);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        // After a failed bind, scanning resumes so another code can be tried.
                        cameraScan.setAnalyzeImage(true);
                    }
                });
    }
}
