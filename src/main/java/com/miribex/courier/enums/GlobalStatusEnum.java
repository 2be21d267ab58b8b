/*
 * Generic two-state flag: 0 means failure, disagree, abnormal or off, and 1 means success, agree,
 * normal or on, stored as a primitive int.
 */
package com.miribex.courier.enums;

/**
 * 全局状态
 */
public enum GlobalStatusEnum {
    FAIL(0, "全局[失败]-不同意/异常/关闭"),
    SUCCESS(1, "全局[成功]-同意/正常/开启");

    private final int code;
    private final String desc;

    GlobalStatusEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
