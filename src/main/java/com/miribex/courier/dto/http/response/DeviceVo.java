package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Data;

/**
 * 设备信息vo
 */
@Data
public class DeviceVo {

    //设备类型 1格口 2抽屉
    private Integer deviceType;

    //设备编号
    private String deviceNo;

    //设备名称
    private String deviceName;

    //地址
    private String address;

    /**
     * 设备空闲箱子信息
     */
    private List<DeviceBoxVo> freeDeviceBoxVoList;
}
