/*
 * Two no-argument callbacks for confirming or cancelling a second tip prompt.
 */
package com.miribex.courier.listener;

/**
 * 更新弹出框通知
 *
 */
public interface UpdateTipListener {
    void secondTipConfirm();

    void secondTipCancel();
}
