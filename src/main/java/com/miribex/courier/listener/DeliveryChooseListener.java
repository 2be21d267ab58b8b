/*
 * Two callbacks: one receives box, cabinet and bill codes, the other only a cabinet code.
 */
package com.miribex.courier.listener;

/**
 * 企业派件 点击派件展示无任务,拍照派件,取旁边柜子,返回dialog 回调
 *
 */
public interface DeliveryChooseListener {
    void doorAlreadyOpen(String boxCode,String cabinetCode,String billCode);

    void doorNotOpen(String cabinetCode);
}
