/*
 * Shows a fixed layout with two buttons bound through ButterKnife. Each button reports its choice
 * to the listener and then closes the dialog.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.AccountBindListener;

import java.util.Objects;

/**
 * 未绑定提现账户时的提示：去绑定或取消，先通知 listener 再关闭。
 */
public class AccountBindDialog extends Dialog {

    private final AccountBindListener listener;

    public AccountBindDialog(@NonNull Context context, AccountBindListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_bind);
        // Binds the @OnClick methods below to the layout's buttons, so it must run after
        // setContentView.
        ButterKnife.bind(this);
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // Only the two buttons close it.
        setCancelable(false);
    }

    @OnClick(R.id.account_bind_confirm)
    public void accountBindConfirm() {
        // The listener runs before dismiss(), while the dialog is still showing.
        listener.accountBindConfirm();
        dismiss();
    }

    @OnClick(R.id.account_bind_cancel)
    public void accountBindCancel() {
        // The cancel choice is reported before closing, the same as confirm.
        listener.accountBindCancel();
        dismiss();
    }
}
