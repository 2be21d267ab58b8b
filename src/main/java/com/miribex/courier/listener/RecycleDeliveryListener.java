package com.miribex.courier.listener;

/**
 * 退件
 *
 */
public interface RecycleDeliveryListener {
    /**
     * 确认退件
     */
    void ConfirmRecycle(String type);
    /**
     * 确认重派
     *
     * @param type 确认重派类型
     */
    void ConfirmReInDelivery(String type,Integer status,String remark);

    /**
     * 确认退出
     */
    void ConfirmExit(String type);

}
