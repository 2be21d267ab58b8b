/*
 * Partnership status codes 0 to 4 for the courier business, each paired with a display
 * description. Two static helpers either classify a raw code as reviewed or turn it into its
 * description.
 */
package com.miribex.courier.enums;

import java.util.Objects;

public enum AgreementPartnershipStatusEnum {
    /**快递业务-合作关系状态**/
    AUDIT(0,"待审核"),
    AUDIT_SUCCEEDED(1,"审核通过"),
    AUDIT_FAILED(2,"审核不通过"),
    TERMINATION_COOPERATION(3,"合作解除"),
    AUDITING(4,"审核中");

    private Integer code;
    private String description;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    private AgreementPartnershipStatusEnum(Integer code, String description){
        this.code=code;
        this.description=description;
    }

    /**判断是否审核**/
    public static Boolean audit(Integer code){
        // Only codes 1 (approved) and 2 (rejected) count as reviewed, while 0, 3 and 4 fall
        // through to false. The code must not be null, since equals is called on it.
        if (code.equals(AUDIT_SUCCEEDED.getCode())){
            return true;
        }else if (code.equals(AUDIT_FAILED.getCode())){
            return true;
        }else {
            return false;
        }
    }

    public static String getDescByType(Integer code) {
        // The linear scan uses Objects.equals, so a null code simply matches nothing. For example,
        // 3 yields its description, while 9 or null reaches the fallback text below.
        for (AgreementPartnershipStatusEnum apse : AgreementPartnershipStatusEnum.values()) {
            if (Objects.equals(apse.getCode(), code)) {
                return apse.getDescription();
            }
        }
        return "未知";
    }
}
