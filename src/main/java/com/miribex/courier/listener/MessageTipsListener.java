/*
 * Single no-argument callback for a tips dialog's confirm button.
 */
package com.miribex.courier.listener;

/**
 * 提示对话框
 *
 */
public interface MessageTipsListener {
    void confirmBtn();
}
