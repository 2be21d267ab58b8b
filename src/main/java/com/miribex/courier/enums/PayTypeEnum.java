/*
 * Maps account types 1 to 3 to display labels; getDescByType scans every constant and returns the
 * label of the first one whose type equals the argument, otherwise a fixed fallback label.
 */
package com.miribex.courier.enums;

import java.util.Objects;

/**
 * 账户类型枚举
 *
 */
public enum PayTypeEnum {
    ACCOUNT_ALI(1, "支付宝"),
    ACCOUNT_WECHAT(2, "微信"),
    ACCOUNT_BANK(3, "银行卡"),
    ;

    private final Integer type;
    private final String desc;

    PayTypeEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    //根据类型获取描述
    public static String getDescByType(Integer type) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            // Objects.equals lets a null argument match nothing, so null falls through to the
            // fallback.
            if (Objects.equals(pte.getType(), type)) {
                return pte.getDesc();
            }
        }
        return "未知";
    }

}
