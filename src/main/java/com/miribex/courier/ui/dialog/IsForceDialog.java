/*
 * Shows why a delivery would need to be forced, with reason formatted into the is_force_tips
 * string, and asks the user to confirm or cancel. Back presses and outside taps cannot close it,
 * so one of the two buttons ends it. Each button dismisses first and then calls the
 * IsForceListener.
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
import com.miribex.courier.listener.IsForceListener;

import java.util.Objects;

public class IsForceDialog extends Dialog {
    /**
     * Used to format the tips text in onCreate.
     */
    private Context context;
    private String reason;

    private IsForceListener listener;

    @BindView(R.id.is_force_reason)
    TextView isForceReason;

    public IsForceDialog(@NonNull Context context, String reason, IsForceListener listener) {
        super(context);
        this.context = context;
        this.reason = reason;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_is_force);
        // Must follow setContentView so isForceReason is assigned before setText uses it.
        ButterKnife.bind(this);
        setCancelable(false); // 禁止点击外部区域和返回键关闭
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // reason is read only here, when the dialog is created; a later value would not reach the
        // text.
        String tips = context.getString(R.string.is_force_tips, reason);
        isForceReason.setText(tips);
    }

    @OnClick(R.id.continue_delivery)
    public void continueDelivery() {
        // The dialog is already closing when the listener runs, so the listener can open another
        // dialog without this one on top.
        dismiss();
        listener.confirmForceDelivery();
    }

    @OnClick(R.id.cancel_delivery)
    public void cancelDelivery() {
        dismiss();
        listener.cancelForceDelivery();
    }
}
