/*
 * Cell size codes from 1 (smallest) to 7 (largest), plus two non-storage boxes, control 101 and
 * inspection 102, each resolvable from its integer type.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

/**
 * 格口尺寸规格枚举值
 */
public enum BoxTypeEnum {
    /** 格口尺寸 **/
    BOX_TYPE_LARGE(7,"巨大"), BOX_TYPE_HUGE(6,"超大"), BOX_TYPE_BIG(5,"大"), BOX_TYPE_MIDDLE(4,"中"),
    BOX_TYPE_SMALL(3,"小"), BOX_TYPE_MINI(2,"迷你"),BOX_TYPE_ULTRA_SMALL(1,"超小"),
    /** 主控 检修 箱 **/
    BOX_TYPE_CONTROL(101,"主控"), BOX_TYPE_INSPECTION(102,"检修");

    private final Integer type;
    private final String desc;

    BoxTypeEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static BoxTypeEnum getByCode(Integer type) {
        // Returns the first constant whose type equals the argument, or null when none matches,
        // for example for 8 or null.
        return ArrayUtil.firstMatch(o -> o.getType().equals(type), BoxTypeEnum.values());
    }
}
