/*
 * Inflates its layout, fills every text from string resources and maps each of the three buttons
 * to its own listener method, followed by dismiss. The listener is the only way the caller learns
 * which button was chosen.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogStationNotReportedBinding;
import com.miribex.courier.listener.StationNotReportedListener;

import java.util.Objects;

/**
 * 运单所属站点未报备时的选择框：今日不再提示、继续投递、取消投递。每个按钮先通知 listener 再关闭。
 */
public class StationNotReportedDialog extends Dialog {

    private DialogStationNotReportedBinding binding;
    /**
     * Called without a null check in every handler, so it must be non-null.
     */
    private final StationNotReportedListener listener;

    public StationNotReportedDialog(@NonNull Context context, StationNotReportedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogStationNotReportedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // Only a button closes it, so the scan screen always learns the choice.
        setCancelable(false);

        // The title, message and button labels are set here from resources, replacing whatever the
        // layout holds.
        binding.tvTitle.setText(R.string.station_not_reported_title);
        binding.tvMsg.setText(R.string.station_not_reported_msg);
        binding.btnNoInfo.setText(R.string.station_not_reported_no_info);
        binding.btnContinueDelivery.setText(R.string.station_not_reported_continue);
        binding.btnCancelDelivery.setText(R.string.station_not_reported_cancel);

        binding.btnNoInfo.setOnClickListener(v -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            listener.handleNoInfo();
            dismiss();
        });
        binding.btnContinueDelivery.setOnClickListener(v -> {
            listener.handleContinueDelivery();
            dismiss();
        });
        binding.btnCancelDelivery.setOnClickListener(v -> {
            listener.handleCancelDelivery();
            dismiss();
        });
    }
}
