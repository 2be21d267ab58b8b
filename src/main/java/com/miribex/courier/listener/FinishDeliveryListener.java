/*
 * Two no-argument callbacks that choose between cancelling and continuing delivery.
 */
package com.miribex.courier.listener;

/**
 * 备注选择弹出框
 *
 */
public interface FinishDeliveryListener {

    void cancelDelivery();

    void continueDelivery();

}
