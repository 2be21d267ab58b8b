/*
 * Single callback that receives a chosen bar code together with its item name.
 */
package com.miribex.courier.listener;

/**
 * 多个条码popuWindow回调函数时间
 *
 */
public interface MultiplyBarCodeListener {
    void onBarCodeItemClick(String barCode, String itemName);
}
