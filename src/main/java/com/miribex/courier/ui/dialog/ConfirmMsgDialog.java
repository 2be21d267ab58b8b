/*
 * Non-cancelable message dialog with a title, a message and one confirm button. Confirm calls the
 * listener's confirmMsg when a listener exists and then dismisses, so a null listener makes the
 * button a plain close.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.listener.ConfirmMsgListener;

import java.util.Objects;

public class ConfirmMsgDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Bound as a field as well as a click target, though this class only uses it through the click
     * method.
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Stored but not read elsewhere in the class.
     */
    private Context context;
    private String title, msg;
    private ConfirmMsgListener listener;


    public ConfirmMsgDialog(@NonNull Context context, String title, String msg, ConfirmMsgListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_msg);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // Back and outside touches do nothing, so confirm is the only way to close it.
        setCancelable(false);
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    @OnClick(R.id.btn_confirm)
    public void onClickBtnConfirm(){
        // A null listener skips the callback but still closes the dialog.
        if(ObjectUtil.isNotNull(listener)){
            listener.confirmMsg();
        }
        // Dismissal follows the callback, so the dialog closes whatever the listener does.
        dismiss();
    }
}
