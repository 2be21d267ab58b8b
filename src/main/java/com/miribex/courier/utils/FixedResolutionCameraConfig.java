package com.miribex.courier.utils;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

import com.king.camera.scan.config.CameraConfig;

/**
 * 固定分辨率的相机配置
 * <p>
 * Preview and analysis both ask for 1280x720 (16:9), so the frames the scan screens save are
 * 1280x720 on every phone that offers it; a phone without it gets the closest smaller size, or the
 * closest larger one when none is smaller. The size is in the camera sensor's landscape terms.
 */
public class FixedResolutionCameraConfig extends CameraConfig {

    private static final Size TARGET_SIZE = new Size(1280, 720);

    private final ResolutionSelector resolutionSelector = new ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
            .setResolutionStrategy(new ResolutionStrategy(TARGET_SIZE,
                    ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER))
            .build();

    @NonNull
    @Override
    public Preview options(@NonNull Preview.Builder builder) {
        builder.setResolutionSelector(resolutionSelector);
        return super.options(builder);
    }

    @NonNull
    @Override
    public ImageAnalysis options(@NonNull ImageAnalysis.Builder builder) {
        builder.setResolutionSelector(resolutionSelector);
        return super.options(builder);
    }
}
