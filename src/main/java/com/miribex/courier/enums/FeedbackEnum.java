/*
 * Holds the one feedback type, a code and its label; getCode returns a boxed Integer, so compare
 * it with equals, not ==.
 */
package com.miribex.courier.enums;

/**
 * 反馈类型
 */
public enum FeedbackEnum {
    /** 意见反馈 **/
    FEEDBACK(1, "意见反馈");

    private final Integer code;
    private final String desc;

    FeedbackEnum(final Integer code, final String desc) {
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
