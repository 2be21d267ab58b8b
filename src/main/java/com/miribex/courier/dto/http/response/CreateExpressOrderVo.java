/*
 * Response returned after an order is created, carrying identifiers, box position and pickup code;
 * Lombok generates getters, setters and toString, but not equals or hashCode.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <ul>
 * 下单返回实体类
 * </ul>
 *
 */
@Getter
@Setter
@ToString
public class CreateExpressOrderVo {
    private String orderNo;
    private Integer subDeviceIndex;
    private String billCode;
    private String receiverMobile;
    private Integer boxNum;
    private List<DisableCustomerVo> disableCustomerVos;
    private String pickupCode;
}
