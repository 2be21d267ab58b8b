/*
 * Maps refund channel codes to their labels; ALL with code 0 stands for every channel, and the
 * other channels run from 10 to 15.
 */
package com.miribex.courier.enums;

import java.util.Objects;

/**
 * 退款渠道
 */
public enum RefundChannelEnum {
    /** 0全部，10正常退款后台人工退款，11正常填写卡号退款，12异常试点，13异常取件柜，14异常填单忘交钱，15未知未取件 **/
    ALL(0, "全部"),
    MANUAL_REFUND(10, "后台人工退款"),
    CARD_REFUND(11, "填写卡号退款"),
    ABNORMAL_PILOT(12, "异常试点"),
    ABNORMAL_PICKUP_CABINET(13, "异常取件柜"),
    ABNORMAL_FORGET_PAY(14, "异常填单忘交钱"),
    UNKNOWN_NOT_PICKUP(15, "未知未取件");

    private final Integer type;
    private final String desc;

    RefundChannelEnum(final Integer type, final String desc) {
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
        for (RefundChannelEnum rce : RefundChannelEnum.values()) {
            if (Objects.equals(rce.getType(), type)) {
                return rce.getDesc();
            }
        }
        // Null or unmatched types give this label.
        return "未知";
    }
}
