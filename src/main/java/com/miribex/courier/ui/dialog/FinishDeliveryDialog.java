/*
 * Asks whether to stop or keep delivering and forwards the choice to a FinishDeliveryListener
 * given at construction. The buttons are wired by ButterKnife in onCreate.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.FinishDeliveryListener;

import java.util.Objects;

public class FinishDeliveryDialog extends Dialog {

    private FinishDeliveryListener listener;

    public FinishDeliveryDialog(@NonNull Context context, FinishDeliveryListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finish_delivery);
        // Must follow setContentView so that cancel_delivery and continue_delivery can be found.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    /**
     * Neither handler dismisses the dialog, so it stays open unless the listener or the caller
     * closes it.
     */
    @OnClick(R.id.cancel_delivery)
    public void cancelDelivery() {
        listener.cancelDelivery();
    }

    @OnClick(R.id.continue_delivery)
    public void continueDelivery() {
        listener.continueDelivery();
    }

}
