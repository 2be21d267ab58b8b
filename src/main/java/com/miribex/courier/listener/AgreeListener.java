/*
 * Callback pair with no-argument confirm and cancel methods that implementers define.
 */
package com.miribex.courier.listener;

/**
 * 用户协议
 *
 */
public interface AgreeListener {
    void confirmAgree();

    void cancelAgree();
}
