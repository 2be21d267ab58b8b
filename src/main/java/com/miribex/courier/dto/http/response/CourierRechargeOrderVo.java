package com.miribex.courier.dto.http.response;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 快递员充值记录
 */
@Setter
@Getter
public class CourierRechargeOrderVo {
    //订单号
    private String orderNo;
    //手机号
    private String phone;
    /**
     * 充值金额
     */
    private BigDecimal orderAmount;
    /**
     * 支付方式 1：支付宝  2：微信  3：银联卡(老）4：余额  5：微信公众号支付  6：洗衣房支付 7: 支付宝H5  8: 微信H5  9: 西藏高原支付 10:优惠券支付
     */
    private Integer payMethod;
    /**
     * 支付状态 0未支付，1已支付，2支付失败，3支付中
     */
    private Integer payStatus;
    /**
     * 支付流水号
     */
    private String outTradeNo;
    /**
     * 支付时间
     */
    private String payTime;
    /**
     * 退款金额
     */
    private BigDecimal refundAmount;
}
