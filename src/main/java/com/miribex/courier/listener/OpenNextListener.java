/*
 * Two no-argument callbacks: one continues the batch, the other finishes it.
 */
package com.miribex.courier.listener;

/**
 * 继续开箱、完成弹出框回调
 *
 */
public interface OpenNextListener {
    void batchContinue();

    void batchFinish();
}
