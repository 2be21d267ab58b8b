/*
 * Mutable holder for one station near a queried point: its name, distance, address parts, status
 * and the list of free boxes or cabinets at it. Lombok generates the getters, setters, toString,
 * equals and hashCode.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode compare every field, including freeDeviceVoList element by
 * element, so two stations differing only in their box list are unequal.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class NearbyFreeDeviceBoxVo {
    /**
     * 站点id
     */
    private Long stationId;
    /**
     * 站点名称
     */
    private String stationName;
    /**
     * 距离
     */
    private Double distance;
    /**
     * 省名
     */
    private String provinceName;
    /**
     * 市名
     */
    private String cityName;
    /**
     * 区县
     */
    private String regionName;
    /**
     * 街道乡镇
     */
    private String townshipName;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 站点下的空闲箱子柜子
     */
    private List<DeviceVo> freeDeviceVoList;
    /**
     * 状态
     */
    private Integer status;
}
