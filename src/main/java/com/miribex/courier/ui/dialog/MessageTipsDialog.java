/*
 * Shows a message with a single confirm button. The text is given at construction and set in
 * onCreate. Confirming calls an optional MessageTipsListener and then dismisses the dialog.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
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
import com.miribex.courier.listener.MessageTipsListener;

import java.util.Objects;

public class MessageTipsDialog extends Dialog {

    @BindView(R.id.message_info)
    TextView tvMessageInfo;

    /**
     * Applied only in onCreate, so it must be supplied before the first show.
     */
    private String msg;
    private MessageTipsListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_tips);
        // Must follow setContentView so tvMessageInfo is assigned before its text is set.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        tvMessageInfo.setText(msg);
    }

    public MessageTipsDialog(@NonNull Context context, Activity activity, String msg) {
        super(context);
        this.msg = msg;
    }

    public MessageTipsDialog(@NonNull Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    /**
     * Optional; it may be set any time before confirm is tapped, or left null.
     */
    public void setListener(MessageTipsListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialog_confirm)
    public void confirmDialog() {
        // With no listener, the tap only closes the dialog. The callback runs before dismiss, so
        // the dialog is still showing while it runs.
        if (ObjectUtil.isNotNull(listener)) {
            listener.confirmBtn();
        }
        dismiss();
    }
}
