/*
 * Fixed tip texts shown on page events, such as a finished-loading notice and refund input
 * validation messages, with each constant holding only its text.
 */
package com.miribex.courier.enums;

/**
 * @description: 页面事件提示
 */
public enum EventTipsEnum {
    /** 已加载完成**/
    PAGE_DATA_QUERY_FINISH("已加载完成"),
    /**
     * 退款手机号为空
     **/
    REFUND_NO_MOBILE("退款手机号为空"),
    /**
     * 手机号格式错误
     **/
    REFUND_MOBILE_ILLEGAL("手机号格式错误"),
    /** 退款 退款金额不能为空**/
    REFUND_MONEY_NULL("退款金额不能为空"),
    /** 验证码不能为空 **/
    REFUND_CODE_NULL("验证码不能为空");

    /**
     * Set once in the constructor and only read through getTips.
     */
    private String tips;

    public String getTips() {
        return tips;
    }
    EventTipsEnum(String tips) {
        this.tips = tips;
    }
}
