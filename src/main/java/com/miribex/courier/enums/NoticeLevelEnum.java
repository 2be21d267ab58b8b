/*
 * Notice priority levels, from 1 (most urgent) to 3 (ordinary), each with a display label.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

public enum NoticeLevelEnum {

    NOTICE_EMERGENCY(1,"紧急"), NOTICE_COMMON(2,"高"), NOTICE_LOW(3,"普通"), ;

    private Integer type;
    private String desc;

    NoticeLevelEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static NoticeLevelEnum getByCode(Integer type) {
        // Returns the first level whose type equals the argument, or null when none does; for
        // example, 2 gives NOTICE_COMMON and 4 gives null.
        return ArrayUtil.firstMatch(o -> o.getType().equals(type), NoticeLevelEnum.values());
    }
}
