/*
 * Stand-in for com.king.mlkit.vision.barcode.BarcodeCameraScanActivity (jenly1314 MLKit
 * barcode-scanning, not served here), built on the served camera-scan 1.2.0 base activity. It gives
 * the members the project's scan screens use: the barcode analyzer and the viewfinder id.
 *
 * The camera is a device: on a host without one no frame reaches the analyzer, and a scanned code
 * reaches a screen through its onScanResultCallback(AnalyzeResult<List<Barcode>>), as camera-scan
 * delivers it.
 */
package com.king.mlkit.vision.barcode;

import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.analyze.Analyzer;
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer;

import java.util.List;

public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    /** Looks for every barcode format unless a screen narrows it. */
    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        return new BarcodeScanningAnalyzer(Barcode.FORMAT_ALL_FORMATS);
    }

    /**
     * Id of the viewfinder drawn over the preview; View.NO_ID when the layout has none. This
     * stand-in draws no viewfinder of its own.
     */
    public int getViewfinderViewId() {
        return View.NO_ID;
    }
}
