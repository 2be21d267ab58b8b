/*
 * Binds BankCardActivity. Four EditTexts are written into the activity's fields, and three views
 * get debounced listeners that call sendCode, bindAlipay and back. unbind nulls those fields,
 * detaches the listeners, and throws if the bindings were already cleared.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * 绑定支付宝账号
 */

public class BankCardActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    public BankCardActivity target;

    public View sendCodeView;
    public View bindAlipayView;
    public View backView;

    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids, or views that are not EditText, make construction throw here.
        target.etAccountNo = Utils.findRequiredViewAsType(source, R.id.et_account_no, "field 'etAccountNo'", EditText.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_code, "method 'sendCode'");
        sendCodeView = view;
        // The debouncing listener drops repeat taps in quick succession before they reach
        // sendCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_alipay, "method 'bindAlipay'");
        bindAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindAlipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind throw instead of touching views that are
        // already nulled.
        BankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccountNo = null;
        target.etRealName = null;
        target.etAccount = null;
        target.etCode = null;

        // Removing each listener releases the activity it captured.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        bindAlipayView.setOnClickListener(null);
        bindAlipayView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
