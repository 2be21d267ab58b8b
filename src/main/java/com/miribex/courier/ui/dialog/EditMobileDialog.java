/*
 * Collects a phone number in a dialog and hands it to an EditMobileListener once it passes two
 * checks: the text must not be blank, and GeneralUtils must accept it as a phone number.
 * ButterKnife wires the views and the confirm click in onCreate, and each failed check shows a
 * toast instead of calling back.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.listener.EditMobileListener;
import com.miribex.courier.utils.GeneralUtils;

import java.util.Objects;

public class EditMobileDialog extends Dialog {

    /**
     * Set through setListener. It must be set before confirm is tapped, because dialogConfirm
     * calls it without a null check.
     */
    private EditMobileListener listener;

    @BindView(R.id.mobile_info)
    EditText etMobileInfo;

    public EditMobileDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_mobile);
        // Must follow setContentView, because binding looks up mobile_info and dialog_confirm in
        // the inflated layout.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    public void setListener(EditMobileListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialog_confirm)
    public void dialogConfirm() {
        // Blank input is checked before the format, so input of only spaces gets the
        // incomplete-input toast rather than the phone-number toast.
        if (CharSequenceUtil.isNotBlank(etMobileInfo.getText().toString())) {
            if (GeneralUtils.isValidPhoneNumber(etMobileInfo.getText().toString())) {
                listener.confirmEdit(etMobileInfo.getText().toString());
            } else {
                GeneralUtils.showToast("请输入手机号");
            }
        } else {
            GeneralUtils.showToast("输入信息不完整");
        }
    }
}
