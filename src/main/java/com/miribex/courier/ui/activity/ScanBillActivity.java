/*
 * Scans bill bar codes with the camera and returns one to OrderRecordActivity. This class supplies
 * the layout and preview ids to BarcodeCameraScanActivity and keeps the CameraScan it receives in
 * initCameraScan. onResume starts the camera and analysis when camera permission is granted, and
 * otherwise asks for it once; onPause stops both. Each result goes to onScanResultCallback. It
 * pauses analysis, filters the codes, and then either resumes or returns a bill number, using
 * CheckBillCodeDialog when several codes qualify. isFlashOn tracks the torch so it can be switched
 * off before leaving.
 */
package com.miribex.courier.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.text.CharSequenceUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.R;
import com.miribex.courier.ui.dialog.CheckBillCodeDialog;
import com.miribex.courier.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 扫描运单号。Reads a bar code with the camera and hands it back to OrderRecordActivity as its
 * "info" filter, so the records are queried by that bill number.
 */
public class ScanBillActivity extends BarcodeCameraScanActivity {
    private static final int CAMERA_PERMISSION_CODE = 100;

    @BindView(R.id.flashlight_button)
    ImageView flashlightButton;

    /**
     * cameraScan stays null until initCameraScan runs, so every lifecycle use checks it first.
     */
    private CameraScan<List<Barcode>> cameraScan;
    private CheckBillCodeDialog checkBillCodeDialog;
    private boolean isFlashOn = false;
    /**
     * The permission dialog pauses and then resumes the screen. Without this flag, a denial would
     * make onResume ask again every time.
     */
    private boolean cameraPermissionRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set the layout from getLayoutId, so flashlight_button can be
        // found here.
        ButterKnife.bind(this);
        flashlightButton.setOnClickListener(v -> toggleFlash());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bill;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        // Beep on; onScanResultCallback vibrates itself.
        cameraScan.setPlayBeep(true).setVibrate(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (cameraScan != null) {
                cameraScan.startCamera();
                cameraScan.setAnalyzeImage(true);
            }
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    protected void onPause() {
        // Scanning stops while the page is not in front, so no result arrives off screen.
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
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // grantResults can be empty when the request is interrupted, and that counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraScan != null) {
                    cameraScan.startCamera();
                    cameraScan.setAnalyzeImage(true);
                }
            } else {
                // After a denial the flag stays set, so the camera stays off until the screen is
                // created again.
                GeneralUtils.showToast("未授予相机权限！");
            }
        }
    }

    /**
     * Keeps bar codes (not QR codes) of 8 to 25 characters, one per value. Several distinct codes
     * in one frame let the courier pick one; nothing usable resumes analysis.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Analysis is paused while this frame is handled, so a second result cannot start another
        // return.
        cameraScan.setAnalyzeImage(false);
        List<Barcode> barcodeList = new ArrayList<>();
        Set<String> values = new HashSet<>();
        for (Barcode barcode : result.getResult()) {
            String val = barcode.getDisplayValue();
            // Codes are skipped when they have no text, are not a bar code format, have the wrong
            // length, or repeat a value already kept. For example, "12345678" read twice plus a QR
            // code leaves one entry, which is returned directly.
            if (val == null || !GeneralUtils.isBarcodeFormat(barcode.getFormat()) || !isLengthValid(val) || values.contains(val)) {
                continue;
            }
            values.add(val);
            barcodeList.add(barcode);
        }
        // When nothing qualifies, scanning resumes and the screen stays open.
        if (barcodeList.isEmpty()) {
            cameraScan.setAnalyzeImage(true);
            return;
        }
        vibrate();
        // The dialog and the screen switch are posted to the main thread.
        runOnUiThread(() -> {
            if (barcodeList.size() > 1) {
                checkBillCodeDialog = new CheckBillCodeDialog(this, barcodeList, barcode -> {
                    // The dialog is dismissed before the screen switch, so it is not left attached
                    // to a finishing activity.
                    checkBillCodeDialog.dismiss();
                    returnBillCode(barcode.getDisplayValue());
                });
                checkBillCodeDialog.show();
            } else {
                returnBillCode(barcodeList.get(0).getDisplayValue());
            }
        });
    }

    private boolean isLengthValid(String barCode) {
        if (CharSequenceUtil.isBlank(barCode)) {
            return false;
        }
        // The length must be 8 to 25. For example, a 7-character code is rejected, and a
        // 25-character code is accepted.
        return barCode.length() >= 8 && barCode.length() <= 25;
    }

    /**
     * OrderRecordActivity reads its filter from the "info" extra when created. CLEAR_TOP finishes
     * the instance that opened this screen and creates it again with the scanned bill number.
     */
    private void returnBillCode(String billCode) {
        // Switching the torch off here keeps it from staying lit after the camera screen closes.
        if (isFlashOn) {
            toggleFlash();
        }
        Intent intent = new Intent(this, OrderRecordActivity.class);
        intent.putExtra("info", billCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The vibration lasts 200 milliseconds, and it replaces the vibration turned off in
        // initCameraScan.
        vibrator.vibrate(200);
    }

    /**
     * 切换闪光灯状态。The icon is picked from the state being left, then the torch and the flag
     * flip.
     */
    private void toggleFlash() {
        if (cameraScan != null) {
            if (isFlashOn) {
                // While the torch is on, the icon switches to the closed state, because this tap
                // turns it off.
                flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_close_white);
            } else {
                flashlightButton.setImageResource(R.drawable.arrow_flash_lighting_open);
            }
            // The base class's onClickFlashlight switches the torch. isFlashOn flips afterwards so
            // it matches the new state.
            onClickFlashlight();
            isFlashOn = !isFlashOn;
        }
    }
}
