/*
 * Review statuses 0 to 3 with display texts, plus a lookup from a stored code to its text.
 */
package com.miribex.courier.enums;

import java.util.Objects;

/**
 * 审核状态
 */
public enum CheckStatusEnum {
    /**0 待审核  1 已通过 2 审核中 3 未通过**/
    WAIT(0,"待审核"), PASS(1,"已通过"), REVIEW(2,"审核中"), NOT_PASS(3,"未通过");

    private final Integer code;
    private final String info;

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    CheckStatusEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public static String getDescByType(Integer code) {
        // Objects.equals tolerates a null code. A code with no match, such as 4 or null, gets the
        // fallback text after the loop rather than null.
        for (CheckStatusEnum cse : CheckStatusEnum.values()) {
            if (Objects.equals(cse.getCode(), code)) {
                return cse.getInfo();
            }
        }
        return "未知";
    }
}
