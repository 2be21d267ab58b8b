/*
 * Two no-argument callbacks for confirming or cancelling delivery without a mobile number.
 */
package com.miribex.courier.listener;

/**
 * 收件人未知
 *
 */
public interface NoReceiverMobileListener {
    void confirmNoMobileDelivery();

    void CancelNoMobileDelivery();
}
