/*
 * Three no-argument callbacks an implementer provides for update prompt actions.
 */
package com.miribex.courier.listener;

/**
 * app更新接口回调
 *
 */
public interface AppUpdateListener {
    /**
     * 强制更新点击更新的监听
     */
    void confirmUpdate();
    void cancelUpdate();
    void closeOutSide();
}
