/*
 * Door state of a cell, 101 for not closed and 102 for closed, resolved from its integer type.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

/**
 * BoxState 数值映射为对应的枚举
 */
public enum BoxStateEnum {
    /** 101 暂未关门 & 102 已关门**/
    DOOR_NOT_CLOSE(101,"未关门"),  DOOR_IS_CLOSE(102, "已关门");

    private final Integer type;
    private final String desc;

    BoxStateEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static BoxStateEnum getByCode(Integer type) {
        // hutool's firstMatch returns the first constant whose type equals the argument, or null
        // when none does, so a null argument also gives null.
        return ArrayUtil.firstMatch(o -> o.getType().equals(type), BoxStateEnum.values());
    }
}
