/*
 * Serializable response that returns a device's box list together with the station fee
 * configuration in one payload.
 */
package com.miribex.courier.dto.http.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备可用箱子和计费列表vo
 */
@Data
public class DeviceBoxListAndBoxFeeVo implements Serializable {

    /**
     * Fixed serialization version for this response type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 箱子信息
     */
    List<DeviceBoxVo> deviceBoxVoList;
    /**
     * 驿站计费方式
     */
    StationFeePostConfigVo stationFeePostConfigVo;
}
