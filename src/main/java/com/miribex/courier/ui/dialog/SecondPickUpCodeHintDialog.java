/*
 * Shows a pick-up code and a bill number given to the constructor, copies the code to the system
 * clipboard as plain text when the copy button is tapped, and closes on the close button. Both
 * values are read only in onCreate, so they stay as given for the dialog's lifetime.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogSecondPickUpCodeHintBinding;
import com.miribex.courier.utils.GeneralUtils;

import java.util.Objects;

/**
 * 显示刚获取的第二取件码及其运单号，可复制取件码。
 */
public class SecondPickUpCodeHintDialog extends Dialog {

    private DialogSecondPickUpCodeHintBinding binding;
    /**
     * Kept for the clipboard service lookup in the copy handler.
     */
    private final Context context;
    private final String pickUpCode;
    private final String billNo;

    public SecondPickUpCodeHintDialog(@NonNull Context context, String pickUpCode, String billNo) {
        super(context);
        this.context = context;
        this.pickUpCode = pickUpCode;
        this.billNo = billNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSecondPickUpCodeHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // requireNonNull throws a NullPointerException if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);

        binding.tvPickUpCode.setText(pickUpCode);
        binding.tvBillNo.setText(billNo);

        binding.btnCopyCode.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("pickUpCode", pickUpCode));
            // The dialog stays open after copying; only the close button dismisses it.
            GeneralUtils.showToast("取件码已复制");
        });
        binding.btnClose.setOnClickListener(v -> dismiss());
    }
}
