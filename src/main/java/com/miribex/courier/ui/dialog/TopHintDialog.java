/*
 * Shows an icon, a title and a hint text given to the constructor in a full-width window pinned to
 * the top of the screen. The window is styled in onCreate; without a window the styling is skipped
 * but the texts are still set.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.miribex.courier.databinding.DialogTopHintBinding;

/**
 * 申请权限时显示在屏幕顶部的用途说明（图标、标题、说明）。
 * 不遮暗、不拦截窗口外的触摸，系统权限框照常可点；由调用方在权限结果返回后关闭。
 */
public class TopHintDialog extends Dialog {

    private DialogTopHintBinding binding;
    /**
     * A drawable resource id, set on the image view in onCreate.
     */
    private final int iconRes;
    private final String title;
    private final String hint;

    public TopHintDialog(@NonNull Context context, @DrawableRes int iconRes, String title, String hint) {
        super(context);
        this.iconRes = iconRes;
        this.title = title;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTopHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside the dialog never cancel it; closing is left to the caller.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            // Full screen width, and only as tall as the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With FLAG_NOT_TOUCH_MODAL, touches outside this window pass to the windows behind
            // it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        binding.ivPic.setImageResource(iconRes);
        binding.tvTitle.setText(title);
        binding.tvHint.setText(hint);
    }
}
