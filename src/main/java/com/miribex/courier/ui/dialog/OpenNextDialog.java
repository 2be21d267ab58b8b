/*
 * Asks the courier whether to finish or continue a batch. Each of the two buttons closes the
 * dialog and then passes the choice to the OpenNextListener given at construction. The click
 * handlers are attached by ButterKnife.bind in onCreate, after the layout is set.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.OpenNextListener;

import java.util.Objects;

public class OpenNextDialog extends Dialog {

    private OpenNextListener listener;

    public OpenNextDialog(Context context, OpenNextListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_next);
        // Binding must follow setContentView, because the bound ids are looked up in that layout.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    @OnClick(R.id.finish_delivery)
    public void finishDelivery() {
        // The dialog is dismissed first, so it is already closing when the listener reacts.
        dismiss();
        listener.batchFinish();
    }

    @OnClick(R.id.continue_delivery)
    public void continueDelivery() {
        dismiss();
        listener.batchContinue();
    }
}
