package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取柜子信息
 *
 */
@Getter
@Setter
@ToString
public class DeviceBox {
    //箱子类型
    private Integer boxType;
    //箱子数量
    private Integer countBoxType;
}
