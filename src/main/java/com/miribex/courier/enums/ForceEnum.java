/*
 * Marks a storage record as forced with code 1 and a label; the enum has one constant and no
 * lookup by code.
 */
package com.miribex.courier.enums;

/**
 * 强制入库记录
 */
public enum ForceEnum {
    /** 强制入库 **/
    RECORD_IS_FORCE(1, "强制入库");

    private final Integer code;
    private final String desc;

    ForceEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
