/*
 * Two no-argument callbacks for continuing or cancelling a delivery.
 */
package com.miribex.courier.listener;

/**
 * 不影响后续派件弹出框
 *
 */
public interface NotInBoundListener {
    void ContinueDelivery();

    void CancelDelivery();
}
