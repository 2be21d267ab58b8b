/*
 * Non-cancelable dialog asking whether a package has already been taken. Each button only forwards
 * to the CancelDeliveryListener, and the listener is left to close the dialog.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.CancelDeliveryListener;

import java.util.Objects;

public class CancelDeliveryDialog extends Dialog {

    private CancelDeliveryListener listener;

    public CancelDeliveryDialog(Context context, CancelDeliveryListener listener) {
        super(context);
        // Layout and bindings are set in the constructor, so the views exist before the first
        // show.
        setContentView(R.layout.dialog_cancel_delivery);
        ButterKnife.bind(this);
        // The back key and outside touches cannot close it; it closes only through the listener's
        // actions.
        setCancelable(false);
        this.listener = listener;
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    @OnClick(R.id.package_not_take)
    public void packageNotTake() {
        // The dialog does not dismiss itself here; the listener must do so.
        listener.cancelDialogDelivery();
    }

    @OnClick(R.id.package_already_take)
    public void packageAlreadyTake() {
        listener.confirmDialogDelivery();
    }
}
