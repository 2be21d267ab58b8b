/*
 * Three no-argument callbacks an implementer supplies for the outcomes of the not-reported button.
 */
package com.miribex.courier.listener;

/**
 * 未报件按钮点击事件
 *
 */
public interface StationNotReportedListener {
    /**
     * 站内不影响后续
     */
    void handleNoInfo();

    /**
     * 站内有影响后续
     */
    void handleContinueDelivery();

    void handleCancelDelivery();
}
