/*
 * Fixed SMS purposes with integer type codes 1, 2 and 6; the codes are not consecutive, so
 * ordinal() never equals type.
 */
package com.miribex.courier.enums;

public enum SendSmsTypeEnum {
    EXPRESS_PERSONNEL_REGISTER(1, "快递员注册"),
    EXPRESS_PERSONNEL_RETRIEVE(2, "快递员找回密码"),
    COURIER_REFUND_RECHARGE(6, "快递员退款验证码"),
    ;

    private final Integer type;
    private final String info;

    SendSmsTypeEnum(final Integer type, final String info) {
        this.type = type;
        this.info = info;
    }

    public Integer getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }


}
