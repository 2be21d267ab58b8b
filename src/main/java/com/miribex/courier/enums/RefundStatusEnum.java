/*
 * Maps the refund review and processing status codes 1 to 6 to their labels, with a lookup that
 * turns a code into its label.
 */
package com.miribex.courier.enums;

import java.util.Objects;

/**
 * 退款状态
 */
public enum RefundStatusEnum {
    /** 1未审核，2审核不通过，3审核通过，待处理，4处理中，5已处理，6处理失败 **/
    NOT_AUDIT(1, "未审核"),
    AUDIT_FAILED(2, "审核不通过"),
    AUDIT_PASS(3, "审核通过，待处理"),
    PROCESSING(4, "处理中"),
    PROCESSED(5, "已处理"),
    PROCESS_FAILED(6, "处理失败");

    private final Integer code;
    private final String desc;

    RefundStatusEnum(final Integer code, final String desc) {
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
    public static String getDescByCode(Integer code) {
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (Objects.equals(rse.getCode(), code)) {
                return rse.getDesc();
            }
        }
        // Null or unmatched codes give this label.
        return "未知";
    }
}
