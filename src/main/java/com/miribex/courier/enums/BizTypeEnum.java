/*
 * Business type codes for courier wallet ledger entries, each with a description, with getByCode
 * mapping a stored integer back to its constant.
 */
package com.miribex.courier.enums;

import java.util.Objects;

/**
 * 快递钱包流水业务类型枚举
 */
public enum BizTypeEnum {
    /**业务类型-充值**/RECHARGE(1,"充值"),
    /**业务类型-提现**/WITHDRAW(2,"提现"),
    /**业务类型-管理端调账-增加**/MANAGE_CHANGE_CREDIT(3,"管理端调账-增加"),
    /**业务类型-管理端调账-减少**/MANAGE_CHANGE_DEBIT(4,"管理端调账-减少"),
    /**业务类型-投递短信扣款**/SMS_DEDUCTION(5,"投递短信扣款"),
    /**业务类型-投递扣款**/DELIVERY_DEDUCTION(6,"投递扣款"),
    /**业务类型-取件超时费**/PICKUP_OVERTIME_FEE(7,"取件超时费"),
    /**业务类型-投递短信加款**/BIZ_TYPE_SMS_RECHARGE(8,"投递短信加款"),
    /**业务类型-投递加款**/BIZ_TYPE_DELIVERY_RECHARGE(9,"投递加款"),

    /** 业务类型-快递员退款 **/
    REFUND_COURIER_FEE(14,"快递员退款");

    /**
     * Codes are 1 to 9 and 14; 10 to 13 are not defined here, so getByCode returns null for them.
     */
    private final Integer code;
    private final String desc;

    BizTypeEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 将对应的code转枚举
     */
    public static BizTypeEnum getByCode(Integer code) {
        // Objects.equals makes a null code harmless: it matches no constant and the method returns
        // null, as it does for any unlisted code such as 12, so callers must check for null.
        for (BizTypeEnum bte : BizTypeEnum.values()) {
            if (Objects.equals(bte.getCode(), code)) {
                return bte;
            }
        }
        return null;
    }
}
