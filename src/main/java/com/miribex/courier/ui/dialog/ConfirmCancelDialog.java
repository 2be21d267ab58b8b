/*
 * Non-cancelable dialog that shows a title and a message with confirm and cancel buttons. Each
 * button calls the matching listener method when a listener was given, then dismisses. A null
 * listener turns both buttons into plain dismissals. The texts are applied in onCreate after the
 * views are bound.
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

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.listener.ConfirmCancelListener;

import java.util.Objects;

public class ConfirmCancelDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Stored but not read elsewhere in the class.
     */
    private Context context;
    private String title, msg;
    private ConfirmCancelListener listener;

    public ConfirmCancelDialog(@NonNull Context context, String title, String msg, ConfirmCancelListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_cancel);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // The back key and outside touches are blocked, so the only way out is one of the two
        // buttons.
        setCancelable(false);
        // The texts are set only after ButterKnife.bind has filled tvTitle and tvMsg.
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClick(){
        // With a null listener, the click just closes the dialog.
        if(ObjectUtil.isNotNull(listener)){
            listener.handleConfirm();
        }
        // The dialog dismisses after the callback, so it closes even if the listener shows
        // something else.
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClick(){
        // The cancel callback runs only for this button, not for a plain dismiss.
        if(ObjectUtil.isNotNull(listener)){
            listener.handleCancel();
        }
        dismiss();
    }

}
