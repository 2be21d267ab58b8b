/*
 * Two no-argument callbacks that separate the continue and cancel delivery choices.
 */
package com.miribex.courier.listener;

/**
 * 不影响后续派件弹出框
 *
 */
public interface CancelContinueDeliveryListener {
    /**
     * 不影响后续
     */
    void handleContinueDelivery();

    void handleCancelDelivery();
}
