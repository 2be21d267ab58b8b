/*
 * Withdrawal review states coded 0, 1 and 3; getDescByCode returns a state's description, or a
 * fallback label when no code matches.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ObjectUtil;

/**
 * 提现申请审核状态枚举
 *
 */
public enum WithdrawStatusEnum {

    WITHDRAW_STATUS_WAITING(0, "待审核"),
    WITHDRAW_STATUS_ACCESS(1, "审核通过，已转账"),
    WITHDRAW_STATUS_REFUSE(3, "未通过");

    private final Integer code;
    private final String desc;

    WithdrawStatusEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    //根据状态码获取描述
    public static String getDescByCode(int code) {
        for (WithdrawStatusEnum wse : WithdrawStatusEnum.values()) {
            // The int argument is boxed before ObjectUtil.equals, so code 2, which no constant
            // has, reaches the fallback.
            if (ObjectUtil.equals(wse.getCode(), code)) {
                return wse.getDesc();
            }
        }
        return "未知";
    }
}
