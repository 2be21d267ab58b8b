package com.miribex.courier.dto.http.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单支付状态返回
 */
@Setter
@ToString
@Getter
@EqualsAndHashCode
public class PayOrderStatus {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 创建时间
     */
    private String createTime;
}
