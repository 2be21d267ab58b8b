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
    /**
     * code holds the text label; the numeric key is type.
     */
    private final String code;

    OrderTimeTypeEnum(final Integer type, final String code) {
        this.type = type;
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public static OrderTimeTypeEnum getEnumByType(Integer type){
        OrderTimeTypeEnum[] typeEnums = OrderTimeTypeEnum.values();
        for (OrderTimeTypeEnum otte : typeEnums) {
            if (otte.getType().equals(type)) {
                return otte;
            }
        }
        // Null or unmatched types fall back to UNKNOWN (-1), never to null.
        return OrderTimeTypeEnum.UNKNOWN;
    }
}
