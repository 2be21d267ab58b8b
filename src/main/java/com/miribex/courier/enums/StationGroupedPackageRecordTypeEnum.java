/*
 * Three station-grouped record kinds keyed 0 to 2; getByType returns the constant whose type
 * equals the argument, or null when none does.
 */
package com.miribex.courier.enums;

/**
 * 按站点分组件类型
 *
 */
public enum StationGroupedPackageRecordTypeEnum {
    /**
     * 按站点分组滞留件
     */
    STATION_GROUPED_PACKAGE_RETENTION(0, "按站点分组滞留件"),
    /**
     * 按站点分组超时件
     */
    STATION_GROUPED_PACKAGE_OVER_TIME(1, "按站点分组超时件"),
    /**
     * 按站点分组未取件
     */
    STATION_GROUPED_PACKAGE_NO_TAKE(2, "按站点分组未取件");

    private final Integer type;
    private final String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    StationGroupedPackageRecordTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    //根据订单type获取枚举
    public static StationGroupedPackageRecordTypeEnum getByType(Integer type) {
        // A null type skips the scan and returns null.
        if (type != null) {
            for (StationGroupedPackageRecordTypeEnum sgprte : StationGroupedPackageRecordTypeEnum.values()) {
                // equals is called on the constant's non-null type; for example 2 returns
                // STATION_GROUPED_PACKAGE_NO_TAKE and 3 returns null.
                if (sgprte.getType().equals(type)) {
                    return sgprte;
                }
            }
        }
        return null;
    }

}
