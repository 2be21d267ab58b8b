/*
 * Stand-in for com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer (jenly1314 MLKit
 * barcode-scanning, not served here). The real one runs ML Kit's on-device barcode detector on each
 * camera frame; that detector is not part of this build, so a frame that does reach this analyzer
 * is reported as a failed analysis and camera-scan goes on to the next frame. On a host without a
 * camera no frame arrives at all.
 */
package com.king.mlkit.vision.barcode.analyze;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.analyze.Analyzer;

import java.util.Arrays;
import java.util.List;

public class BarcodeScanningAnalyzer implements Analyzer<List<Barcode>> {

    /** Barcode.FORMAT_* values the screen asked for. */
    private final int[] formats;

    public BarcodeScanningAnalyzer(int... formats) {
        this.formats = formats;
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<List<Barcode>> listener) {
        listener.onFailure(new UnsupportedOperationException(
                "no barcode detector for formats " + Arrays.toString(formats)));
    }
}
