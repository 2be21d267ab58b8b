/*
 * Carries a recharge order request, with an amount, an openId and two payment type fields.
 */
package com.miribex.courier.dto.http.request;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class OrderReq {

    private Double rechargeAmount;
    private String openId;
    private Integer payType;
    private String  orderPayType;

}
