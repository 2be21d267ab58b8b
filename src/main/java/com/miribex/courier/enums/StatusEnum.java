/*
 * Delivery states coded 1 to 5 with lookups by code or by description. getStatusEnum loops
 * explicitly and getByCode uses Hutool's firstMatch; both return the first constant with an equal
 * code, else null.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

public enum StatusEnum {
    /**
     * 未签收
     */
    NOT_SIGN_RECEIVED(1, "未签收"),
    /**
     * 已签收
     */
    SIGN_RECEIVED(2,"已签收"),
    /**
     * 站点退回
     */
    RETURNED(3,"站点退回"),

    /**
     * 已拒收
     */
    REJECTED(4,"拒收"),

    /**
     * 移柜
     */
    MOVE_CABINET(5, "移柜"),
    ;



    private final Integer code;
    private final String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    StatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    // 根据code获取枚举对象
    public static StatusEnum getStatusEnum(Integer code) {
        for (StatusEnum se : StatusEnum.values()) {
            // Comparing from the constant's side means a null code matches nothing, so the method
            // returns null.
            if (se.getCode().equals(code)) {
                return se;
            }
        }
        return null;
    }

    public static StatusEnum getByCode(Integer code){
        return ArrayUtil.firstMatch(o -> o.getCode().equals(code),values());
    }

    public static StatusEnum getByDesc(String desc){
        // Description matching is exact and case-sensitive; a null desc matches nothing and
        // returns null.
        return ArrayUtil.firstMatch(o -> o.getDesc().equals(desc),values());
    }
}
