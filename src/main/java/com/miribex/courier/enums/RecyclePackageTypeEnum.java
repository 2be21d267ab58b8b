/*
 * Two package kinds keyed 0 and 1; getByType scans the constants in order and returns the one
 * whose type equals the argument, or null.
 */
package com.miribex.courier.enums;

/**
 * 拒收件类型
 *
 */
public enum RecyclePackageTypeEnum {
    /**
     * 滞留件
     */
    RECYCLE_PACKAGE_RETENTION(0, "滞留"),
    /**
     * 拒收件
     */
    RECYCLE_PACKAGE_REJECTED(1, "拒收");

    private final Integer type;
    private final String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    RecyclePackageTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    //根据订单type获取枚举
    public static RecyclePackageTypeEnum getByType(Integer type) {
        // A null type returns null without scanning; getByType(1) gives RECYCLE_PACKAGE_REJECTED,
        // while getByType(5) gives null.
        if (type != null) {
            for (RecyclePackageTypeEnum rpte : RecyclePackageTypeEnum.values()) {
                if (rpte.getType().equals(type)) {
                    return rpte;
                }
            }
        }
        return null;
    }

}
