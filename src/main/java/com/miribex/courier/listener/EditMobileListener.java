/*
 * Single callback that receives the edited mobile number as a string.
 */
package com.miribex.courier.listener;

/**
 * 编辑手机号弹出框监听函数
 *
 */
public interface EditMobileListener {
    void confirmEdit(String mobile);
}
