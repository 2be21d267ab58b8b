/*
 * Callback pair: implementers supply confirm and cancel handlers, neither taking arguments.
 */
package com.miribex.courier.listener;

/**
 * 账户绑定提示对话框
 *
 */
public interface AccountBindListener {
    void accountBindConfirm();

    void accountBindCancel();
}
