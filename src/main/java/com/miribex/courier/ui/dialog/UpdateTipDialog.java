/*
 * Shows an update prompt with a headline and a detail text and reports the choice through
 * UpdateTipListener: confirm calls secondTipConfirm, close calls secondTipCancel, and both then
 * dismiss. The headline depends on whether a version string was given.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogUpdateTipBinding;
import com.miribex.courier.listener.UpdateTipListener;

import java.util.Objects;

/**
 * 强制更新被关闭后的再次提示：确认则更新，关闭则暂不升级。
 * newVersion 为空时只显示“发现新版本”。
 */
public class UpdateTipDialog extends Dialog {

    private DialogUpdateTipBinding binding;
    private final Context context;
    private final String newVersion;
    /**
     * May be null; the buttons then only close the dialog.
     */
    private final UpdateTipListener listener;

    public UpdateTipDialog(@NonNull Context context, String newVersion, UpdateTipListener listener) {
        super(context);
        this.context = context;
        this.newVersion = newVersion;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpdateTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own background show.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // The back key and outside touches cannot close it, so one of the two buttons must be
        // used.
        setCancelable(false);

        // isNotBlank is false for null, empty or whitespace-only text, so a version of "   " also
        // falls back to the plain title.
        if (CharSequenceUtil.isNotBlank(newVersion)) {
            // The version is formatted into the string resource and the result is parsed as HTML,
            // so markup in that resource is rendered.
            binding.updateInfo.setText(Html.fromHtml(context.getString(R.string.find_new_version, newVersion), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.updateInfo.setText(R.string.update_tip_title);
        }
        binding.updateDetail.setText(R.string.update_tip_detail);

        binding.confirmUpdate.setOnClickListener(v -> {
            if (listener != null) {
                listener.secondTipConfirm();
            }
            dismiss();
        });
        binding.closeDialog.setOnClickListener(v -> {
            if (listener != null) {
                listener.secondTipCancel();
            }
            dismiss();
        });
    }
}
