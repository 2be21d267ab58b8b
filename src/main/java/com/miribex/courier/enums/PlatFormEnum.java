/*
 * Holds two type codes that share one field but answer different questions: the system type
 * Android is 1 and the app type courier is 2.
 */
package com.miribex.courier.enums;

/**
 * 平台及应用类型
 */
public enum PlatFormEnum {
    /** 系统类型-安卓 **/
    PLAT_FORM_ANDROID(1, "安卓"),
    /** 应用类型-快递员端 **/
    APP_SERIAL_COURIER(2, "快递员端");

    private final Integer type;
    private final String desc;

    PlatFormEnum(final Integer type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
