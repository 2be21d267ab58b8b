/*
 * Asks whether to redeliver, with both buttons forwarding to the ConfirmBackListener. The layout
 * is built in the constructor, and the dialog never dismisses itself, so closing it is left to the
 * listener or the back key.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.ConfirmBackListener;

import java.util.Objects;

public class ConfirmBackDialog extends Dialog {

    private ConfirmBackListener listener;

    public ConfirmBackDialog(Context context, ConfirmBackListener listener) {
        super(context);
        setContentView(R.layout.dialog_confirm_back);
        ButterKnife.bind(this);
        // Uses the 10r background drawable where the other dialogs use 15r.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_10r);
        this.listener = listener;
    }

    @OnClick(R.id.cancel_re_delivery)
    public void cancelReDelivery() {
        // Only notifies the listener; the dialog stays open until someone dismisses it.
        listener.backCancelDelivery();
    }

    @OnClick(R.id.confirm_re_delivery)
    public void confirmReDelivery() {
        listener.backConfirmDelivery();
    }
}
