/*
 * Seven SMS send states coded 0 to 6, with separate codes for first sends and resends. Both
 * lookups use Hutool's firstMatch over values(), returning the first equal constant or null.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

/**
 * 短信状态
 *
 */
public enum SmsStatusEnum {

    UN_SEND(0, "未发送"),
    SENDING(1, "发送中"),
    SEND_SUCCESS(2, "发送成功"),

    SEND_FAIL(3, "发送失败"),
    RESENDING(4, "重发中"),
    RESEND_SUCCESS(5, "重发成功"),
    RESEND_FAIL(6, "重发失败");

    private final Integer code;
    private final String desc;


    SmsStatusEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // 根据code获取枚举对象
    public static SmsStatusEnum getByCode(Integer code) {
        // equals is called on the constant's code, so a null or unknown code yields null rather
        // than an exception.
        return ArrayUtil.firstMatch(o -> o.getCode().equals(code), values());
    }

    // 根据描述获取枚举对象
    public static SmsStatusEnum getByDesc(String desc) {
        return ArrayUtil.firstMatch(o -> o.getDesc().equals(desc), values());
    }
}
