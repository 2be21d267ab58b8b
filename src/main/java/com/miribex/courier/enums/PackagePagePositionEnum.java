/*
 * Which list page of the user app's package view is requested, positions 0 to 3 for retention,
 * overtime, not picked up and all, resolved from an integer.
 */
package com.miribex.courier.enums;

/**
 * 用户APP 包裹 列表 页 面类型枚举 用于区分 全部、滞留、取件超时以及未取件
 */
public enum PackagePagePositionEnum {
    /** 包裹列表页 **/
    PACKAGE_PAGE_RETENTION(0,"滞留件页"), PACKAGE_PAGE_OVER_TIME(1,"超时包裹页"), PACKAGE_PAGE_NO_TAKE(2,"未取件包裹页"),
    PACKAGE_PAGE_ALL(3,"全部包裹记录页");

    private final Integer position;
    private final String desc;

    public Integer getPosition() {
        return position;
    }

    public String getDesc() {
        return desc;
    }

    PackagePagePositionEnum(Integer position, String desc) {
        this.position = position;
        this.desc = desc;
    }

    public static PackagePagePositionEnum getByPosition(Integer position) {
        // A null position skips the scan. Both null and an unmatched value such as 4 return null,
        // so callers must handle null.
        if (position != null) {
            for (PackagePagePositionEnum pppe : PackagePagePositionEnum.values()) {
                if (pppe.getPosition().equals(position)) {
                    return pppe;
                }
            }
        }
        return null;
    }
}
