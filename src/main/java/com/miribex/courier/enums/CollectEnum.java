/*
 * Names the one station follow-status code, with a code and a Chinese label; getCode returns a
 * boxed Integer, so compare it with equals.
 */
package com.miribex.courier.enums;

/**
 * 站点关注状态
 */
public enum CollectEnum {
    /** 站点未关注，其他值视为已关注 **/
    STATION_NOT_COLLECTED(0, "未关注");

    private final Integer code;
    private final String desc;

    CollectEnum(final Integer code, final String desc) {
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
