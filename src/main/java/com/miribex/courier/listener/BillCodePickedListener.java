/*
 * Single callback that receives an ML Kit Barcode object once one is picked.
 */
package com.miribex.courier.listener;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * 扫码之后处理接口回调
 *
 */
public interface BillCodePickedListener {
    void handleBillCodePicked(Barcode barcode);
}
