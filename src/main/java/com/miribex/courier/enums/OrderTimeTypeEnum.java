/*
 * Kinds of timestamp on an express order: first entry, storage in and storage out, plus UNKNOWN
 * (-1) as the fallback for unmatched codes.
 */
package com.miribex.courier.enums;

/**
 * @description: 快递单时间类型枚举
 */
public enum OrderTimeTypeEnum {

    /** 未知 **/
    UNKNOWN(-1,"未知"),

    /** 首次录入时间 **/
    FIRST_CREATE_EXPRESS_TIME_TYPE(0,"首次录入时间"),

    /** 入库操作时间 **/
    IN_EXPRESS_TIME_TYPE(1,"入库操作时间"),

    /** 出库操作时间 **/
    OUT_EXPRESS_TIME_TYPE(2,"出库操作时间");

    private final Integer type;
    private final String desc;

    OrderTimeTypeEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderTimeTypeEnum getEnumByType(Integer type){
        for (OrderTimeTypeEnum otte : OrderTimeTypeEnum.values()) {
            // This lookup never returns null: a code with no match, such as 5 or null, falls
            // through to UNKNOWN after the loop.
            if (otte.getType().equals(type)) {
                return otte;
            }
        }
        return OrderTimeTypeEnum.UNKNOWN;
    }
}
