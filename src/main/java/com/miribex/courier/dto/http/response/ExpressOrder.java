package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 快递包裹信息
 */
@Getter
@Setter
@ToString
public class ExpressOrder {

    /**
     * 包裹号
     */
    private String orderNo;

    /**
     * 子设备序号
     */
    private Integer subDeviceIndex;

    /**
     * 柜中箱子号
     */
    private Integer boxNum;

    /**
     * 收件手机号队列
     */
    private List<DisableCustomerVo> disableCustomerVos;
}
