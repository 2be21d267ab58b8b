/*
 * Shows a loading message that cannot be cancelled, with either a horizontal or a circular
 * progress bar. isHorizontal, fixed at construction, decides which bar shows. The layout is
 * inflated in onCreate, and updateMsg changes the text after that.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogLoadingV2Binding;

/**
 * loading提示框
 */

public class LoadingV2Dialog extends Dialog {

    /**
     * Null until onCreate runs, that is, until the dialog is first shown.
     */
    private DialogLoadingV2Binding binding;
    private final String msg;
    private final boolean isHorizontal;

    public LoadingV2Dialog(@NonNull Context context, String msg, boolean isHorizontal) {
        super(context);
        this.msg = msg;
        this.isHorizontal = isHorizontal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps cannot close it; only a call to dismiss can.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_30r);
            // Elevation 0 removes the window shadow under the rounded background.
            window.setElevation(0);
        }
        initViewData();
    }

    private void initViewData() {
        // A null msg is shown as empty text.
        binding.tvMsg.setText(msg == null ? "" : msg);
        // 根据是否横向，显示不同的进度条
        if (isHorizontal) {
            binding.pbHorizontalLoading.setVisibility(View.VISIBLE);
            binding.pbCircularLoading.setVisibility(View.GONE);
        } else {
            binding.pbHorizontalLoading.setVisibility(View.GONE);
            binding.pbCircularLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works only after onCreate: before the first show, binding is null and this throws
     * NullPointerException. Unlike initViewData, it passes a null msg straight to setText.
     */
    public void updateMsg(String msg) {
        binding.tvMsg.setText(msg);
    }

}
