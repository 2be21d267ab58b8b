package com.miribex.courier.enums;

/**
 * 产品类型
 */
public enum ProductEnum {
    /** 产品类型-快递员端 **/
    COURIER(2, "快递员端");

    /**
     * Sent as the produceType path segment when articles are requested.
     */
    private final Integer code;
    private final String desc;

    ProductEnum(final Integer code, final String desc) {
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
