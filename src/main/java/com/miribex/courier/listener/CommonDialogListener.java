/*
 * Single no-argument callback an implementer provides for a confirm action.
 */
package com.miribex.courier.listener;

/**
 * 通用对话框接口
 *
 */
public interface CommonDialogListener {
    void confirmClick();
}
