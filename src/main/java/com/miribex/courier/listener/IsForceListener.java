/*
 * Two no-argument callbacks for cancelling or confirming a forced delivery.
 */
package com.miribex.courier.listener;

/**
 * 是否强制派件弹出框
 *
 */
public interface IsForceListener {

    void cancelForceDelivery();

    void confirmForceDelivery();

}
