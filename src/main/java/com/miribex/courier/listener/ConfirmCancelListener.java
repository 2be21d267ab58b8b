/*
 * Generic confirm and cancel callback pair, both taking no arguments.
 */
package com.miribex.courier.listener;

/**
 * 确认和取消的弹出框
 *
 */
public interface ConfirmCancelListener {
    void handleConfirm();
    void handleCancel();
}
