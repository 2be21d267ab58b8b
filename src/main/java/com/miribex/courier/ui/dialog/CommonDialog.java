/*
 * Shows one message with a single confirm button that closes the dialog. The layout is inflated
 * through the generated DialogCommonBinding rather than ButterKnife.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogCommonBinding;

public class CommonDialog extends Dialog {

    private final Activity activity;
    private final String msg;
    private DialogCommonBinding binding;

    public CommonDialog(Activity activity, String msg) {
        super(activity);
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the activity's LayoutInflater, so the views take the activity's theme.
        binding = DialogCommonBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // getWindow is checked before use instead of being required to exist.
        if (null != getWindow()) {
            getWindow().setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        }
        binding.messageInfo.setText(msg);
        initEvents();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the binding once dismissed, so the view tree is no longer held by this field.
        binding = null;
    }

    private void initEvents() {
        // Confirm goes through the overridden dismiss, so it also clears the binding.
        binding.dialogConfirm.setOnClickListener(v -> dismiss());
    }

}
