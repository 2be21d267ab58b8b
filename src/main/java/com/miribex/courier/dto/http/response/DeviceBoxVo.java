package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 *描述： 设备箱子信息
 **/
@Data
@Accessors(chain = false)
@Builder
public class DeviceBoxVo {
    //设备编号
    private String deviceNo;
    //柜号
    private Integer cabinetNum;
    //箱子类型
    private Integer boxType;
    //箱号
    private Integer boxNum;
    //该箱型箱子数
    private Integer countBoxType;
}
