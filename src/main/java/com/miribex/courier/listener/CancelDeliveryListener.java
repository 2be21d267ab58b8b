/*
 * Two no-argument callbacks for a dialog's cancel and confirm actions.
 */
package com.miribex.courier.listener;

/**
 * 取消派件接口回调
 *
 */
public interface CancelDeliveryListener {

    void cancelDialogDelivery();

    void confirmDialogDelivery();

}
