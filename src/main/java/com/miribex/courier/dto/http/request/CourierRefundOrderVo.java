package com.miribex.courier.dto.http.request;

/**
 * 退款订单
 */
public class CourierRefundOrderVo {

    /**
     * 退款渠道
     */
    private Integer refundChannel;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 退款金额
     */
    private Long refundAmount;
}
