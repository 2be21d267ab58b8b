/*
 * Single no-argument confirmation callback that implementers must supply.
 */
package com.miribex.courier.listener;

/**
 * 同区域未返回数据询问通知
 * 通用对话框接口
 *
 */
public interface ConfirmMsgListener {
    void confirmMsg();
}
