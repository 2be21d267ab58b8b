/*
 * Shows reason formatted into the can_not_in_bound_tips string and asks the user to continue or
 * cancel. Back presses and outside taps cannot close it, so only the two buttons end it. Each
 * button dismisses first and then calls the NotInBoundListener.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.NotInBoundListener;

import java.util.Objects;

public class NotInBoundDialog extends Dialog {
    /**
     * Used only to format the tips text in onCreate.
     */
    private Context context;
    private String reason;

    private NotInBoundListener listener;

    @BindView(R.id.not_in_bound_reason)
    TextView notInBoundReason;

    public NotInBoundDialog(@NonNull Context context, String reason, NotInBoundListener listener) {
        super(context);
        this.context = context;
        this.reason = reason;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_can_in_bound);
        // Must follow setContentView so notInBoundReason is assigned before setText uses it.
        ButterKnife.bind(this);
        setCancelable(false); // 禁止点击外部区域和返回键关闭
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // reason is read only here; a later value would not reach the text.
        String tips = context.getString(R.string.can_not_in_bound_tips, reason);
        notInBoundReason.setText(tips);
    }

    @OnClick(R.id.continue_delivery)
    public void continueDelivery() {
        // The dialog is already closing when ContinueDelivery runs, so the listener can open
        // another dialog without this one still on screen.
        dismiss();
        listener.ContinueDelivery();
    }

    @OnClick(R.id.cancel_delivery)
    public void cancelDelivery() {
        dismiss();
        listener.CancelDelivery();
    }
}
