package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

/**
 * 订单状态
 */
public enum OrderStatusEnum {
    /** 0 投递中  1 投递成功  2 已取消 **/
    CREATE_INIT(0, "投递中"), CREATE_SUCCESS(1, "投递成功"), CANCEL(2, "已取消");

    /**
     * Only a CREATE_SUCCESS order shows its package status from StatusEnum.
     */
    private final Integer code;
    private final String desc;

    OrderStatusEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderStatusEnum getByCode(Integer code) {
        // Returns null when no code matches.
        return ArrayUtil.firstMatch(o -> o.getCode().equals(code), OrderStatusEnum.values());
    }
}
