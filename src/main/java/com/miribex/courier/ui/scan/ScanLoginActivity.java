/*
 * Scans a QR code with the camera, sends its text to ScanLoginViewModel and reacts to the outcome.
 * BaseScanActivity supplies the camera through initCameraScan, and each decoded frame reaches
 * onScanResultCallback, which pauses analysis while a request is pending. The view model answers
 * through three LiveData streams observed here. An error message resumes scanning once its dialog
 * closes, a cabinet-support message closes the screen, and a login ticket opens
 * CabinetLoginActivity. The camera starts in onResume and stops in onPause, with a one-time
 * permission request when access is missing.
 */
package com.miribex.courier.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.hutool.core.util.StrUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer;
import com.miribex.courier.R;
import com.miribex.courier.base.BaseScanActivity;
import com.miribex.courier.databinding.ActivityScanLoginBinding;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.ui.activity.CabinetLoginActivity;
import com.miribex.courier.ui.dialog.CommonDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;

import java.util.List;

public class ScanLoginActivity extends BaseScanActivity<ScanLoginViewModel, ActivityScanLoginBinding> {

    private static final int CAMERA_PERMISSION_CODE = 100;

    private TopHintDialog topHintDialog;

    private CameraScan<List<Barcode>> cameraScan;

    /**
     * Last code sent to the server. It is kept because the ticket returned on success is forwarded
     * together with it to CabinetLoginActivity.
     */
    private String loginCode;

    private Boolean isFlashOn;

    /**
     * Set once the camera permission has been asked for. The system prompt pauses and resumes the
     * activity, so without this flag every onResume after a denial would ask again. It is never
     * cleared.
     */
    private boolean cameraPermissionRequested;

    @Override
    protected ActivityScanLoginBinding bindViewBinding(View view) {
        return ActivityScanLoginBinding.bind(view);
    }

    @Override
    protected Class<ScanLoginViewModel> getViewModelClass() {
        return ScanLoginViewModel.class;
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<List<Barcode>> result) {
        // Reads only the first barcode of the frame, so the analyzer must deliver a non-empty
        // list.
        List<Barcode> results = result.getResult();
        // A result whose format GeneralUtils.isBarcodeFormat accepts is ignored and analysis
        // continues; anything else is treated as a login code.
        if (!GeneralUtils.isBarcodeFormat(results.get(0).getFormat())) {
            // Analysis stops here so later frames do not send the same code again while the
            // request or a dialog is pending; the dismiss listener in initObservers turns it back
            // on.
            cameraScan.setAnalyzeImage(false);
            String scanResult = results.get(0).getDisplayValue();
            if (StrUtil.isBlank(scanResult)) {
                CommonUtil.showCommonDialog(this, ErrorCodeEnum.LOGIN_CODE_EMPTY_ERROR.getMsg());
                return;
            } else {
                loginCode = scanResult;
                viewModel.scanLoginCode(scanResult);
            }
        }else {
            cameraScan.setAnalyzeImage(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    @Override
    public int getViewfinderViewId() {
        return -1;
    }

    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        // Restricts decoding to QR codes.
        return new BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE);
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        cameraScan.setPlayBeep(true)
                .setVibrate(false);
    }

    @Override
    protected int getRootViewId() {
        return R.id.root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashOn = false;
        initObservers();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With permission already granted, the camera and analysis restart on every resume,
        // matching the stop in onPause.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Log.i("TAG", "onCreate: 已授权，打开摄像头");
            cameraScan.startCamera();
            cameraScan.setAnalyzeImage(true);
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            // The rationale dialog is shown on top of the system prompt and is dismissed in
            // onRequestPermissionsResult. Any earlier one is closed first so only one is visible.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            topHintDialog = new TopHintDialog(
                    this,
                    R.drawable.arrow_camera,
                    "相机权限使用说明",
                    "获取相机权限以扫描二维码"
            );
            topHintDialog.show();
        }
    }

    @Override
    protected void onPause() {
        if (cameraScan != null) {
            cameraScan.setAnalyzeImage(false);
            cameraScan.stopCamera();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        if (topHintDialog != null && topHintDialog.isShowing()) {
            topHintDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            // An empty grantResults array, which Android returns when the request is interrupted,
            // counts as a denial and only shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraScan != null) {
                    cameraScan.startCamera();
                    cameraScan.setAnalyzeImage(true);
                }
            } else {
                GeneralUtils.showToast("未授予相机权限！");
            }
        }
    }

    private void initObservers() {
        viewModel.getDialogReactMsg().observe(this, result -> {
            CommonDialog commonReactDialog = CommonUtil.showCommonReactDialog(this, result);
            if (commonReactDialog == null) {
                return;
            }
            // After a failed login, analysis resumes only when the user closes the dialog. If
            // showCommonReactDialog returns null, no listener is attached.
            commonReactDialog.setOnDismissListener(dialog -> cameraScan.setAnalyzeImage(true));
        });

        viewModel.getSupportCabinetResult().observe(this, result -> {
            // The view model posts these for station-cabinet and cabinet-permission errors and
            // also posts the same message to the dialog stream above. Closing this dialog ends the
            // activity.
            CommonDialog commonReactDialog = CommonUtil.showCommonReactDialog(this, result);
            if (commonReactDialog == null) {
                return;
            }
            commonReactDialog.setOnDismissListener(dialog -> finish());
        });

        viewModel.getCabinetLoginResult().observe(this, result -> {
            Intent intent = new Intent(this, CabinetLoginActivity.class);
            intent.putExtra("deviceNo", result.getDeviceNo());
            intent.putExtra("stationId", result.getStationId());
            // deviceNo and stationId come from the ticket and loginCode from the scan. finish
            // removes the scanner from the back stack.
            intent.putExtra("loginCode", loginCode);
            startActivity(intent);
            finish();
        });

    }

    private void initEvents() {
        binding.backArea.setOnClickListener(v -> {
            finish();
        });
        binding.flashlightButton.setOnClickListener(v -> toggleFlashlight());
    }

    private void toggleFlashlight() {
        if (cameraScan != null) {
            // The icon is chosen from the state before the toggle: when the light is on, the
            // closed icon is shown because the click turns it off. The flag flips only after
            // onClickFlashlight runs.
            if (isFlashOn) {
                binding.flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_close_white);
            } else {
                binding.flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_open);
            }
            onClickFlashlight();
            isFlashOn = !isFlashOn;
        }
    }
}
