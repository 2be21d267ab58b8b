/*
 * Two no-argument callbacks, one to cancel and one to confirm.
 */
package com.miribex.courier.listener;

public interface ConfirmBackListener {
    void backCancelDelivery();

    void backConfirmDelivery();
}
