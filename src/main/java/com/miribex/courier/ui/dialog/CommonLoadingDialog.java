/*
 * Modal loading indicator. It is built with a dedicated dialog style, plays a looping animation on
 * its image and shows an optional message. The animation starts in the constructor and is stopped
 * in both dismiss and the dismiss listener, after which the binding and image are dropped.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogLoadingBinding;

public class CommonLoadingDialog extends Dialog {
    private DialogLoadingBinding binding;
    private ImageView animView;

    public CommonLoadingDialog(Activity activity) {
        // The loading_dialog style sets the dialog's look, and init then builds the content right
        // away.
        super(activity, R.style.loading_dialog);
        init(activity);
    }

    /**
     *  初始化
     * @param activity
     */
    private void init(Activity activity) {
        binding = DialogLoadingBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither back nor outside touches close it, so the caller must call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        animView = binding.img;
        Animation myAnimation = AnimationUtils.loadAnimation(activity, R.anim.loadingdialog_anim);
        // The animation starts at construction, before show.
        animView.startAnimation(myAnimation);

        // A second stop path for dismissals that do not go through the overridden dismiss.
        setOnDismissListener(dialog -> {
            if (null != animView) {
                animView.clearAnimation();
            }
        });
    }

    public void setMessage(String message) {
        // After dismiss the binding is null, so a late message is ignored instead of throwing.
        if (null == binding) {
            return;
        }
        // A null, empty or whitespace-only message falls back to the default loading text.
        binding.tipTextView.setText(StrUtil.isBlank(message) ? "加载中…" : message);
    }

    @Override
    public void dismiss() {
        // The animation is stopped before the window goes away.
        if (null != animView) {
            animView.clearAnimation();
        }
        super.dismiss();
        // Nulling these makes later setMessage calls no-ops and lets the views be released.
        binding = null;
        animView = null;
    }
}
