package com.miribex.courier.dto.http.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName RefundApplyVo
 * @Description: 退款请求参数类
 */
@Getter
@Setter
@ToString
public class RefundApplyVo {

    // 充值订单号
    private String rechargeNo;
    // 退款金额
    private Double refundAmount;
    // 验证码
    private String checkCode;

}
