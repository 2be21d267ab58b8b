/*
 * Cell occupancy statuses 0 to 10 plus door states 101 and 102, each with a display text, looked
 * up from a stored integer code.
 */
package com.miribex.courier.enums;

/**
 * 箱子状态
 */
public enum BoxStatusEnum {
    FREE(0, "空闲"),
    DISPATCH_OCCUPIED(1, "派件占用"),
    DEPOSIT_OCCUPIED(2, "寄件占用"),
    TEMPORARY_STORAGE(3, "暂存包裹"),
    OTHER_PACKAGE(4, "其他包裹"),
    RESERVED_CELL(5, "预约格口"),
    RENTED_CELL(6, "租赁格口"),
    LOCKED_CELL(7, "锁定格口"),
    MALFUNCTION_CELL(8, "故障格口"),
    PRE_LOCKED_CELL(9, "预锁定格口"),
    ABNORMAL_CELL(10, "异常格口"),
    /** 格口状态-未关门**/
    DOOR_NOT_CLOSE(101,"未关门"),
    /** 格口状态-已关门*/
    DOOR_IS_CLOSE(102, "已关门");

    private final Integer code;
    private final String info;

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    BoxStatusEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public static BoxStatusEnum getByCode(Integer code) {
        for (BoxStatusEnum bse : BoxStatusEnum.values()) {
            // equals is called on the constant's non-null code, so a null argument matches nothing
            // and the method returns null, as it does for any unlisted code such as 11.
            if (bse.getCode().equals(code)) {
                return bse;
            }
        }
        return null;
    }
}
