/*
 * Asks whether to go on with a delivery that has no receiver mobile and forwards the answer to a
 * NoReceiverMobileListener. Each button dismisses first and then calls back.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.NoReceiverMobileListener;

import java.util.Objects;

public class NoReceiverDialog extends Dialog {

    private NoReceiverMobileListener listener;

    public NoReceiverDialog(@NonNull Context context, NoReceiverMobileListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_receiver_mobile);
        // Must follow setContentView so both button ids are found.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    /**
     * setCancelable is left unchanged, so a back press or an outside tap can close the dialog
     * without either callback.
     */
    @OnClick(R.id.cancel_delivery)
    public void cancelDelivery() {
        dismiss();
        listener.CancelNoMobileDelivery();
    }

    @OnClick(R.id.continue_delivery)
    public void continueDelivery() {
        dismiss();
        listener.confirmNoMobileDelivery();
    }
}
