/*
 * Response describing one device: its id, number, grid count and validity flag (0 invalid, 1
 * valid), plus a list of CabinetInfoVo entries giving each cabinet's box counts by size.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Data;

/**
 * 设备信息vo
 */
@Data
public class DeviceInfoVo {

    // 设备ID
    private Long deviceId;

    //设备编号
    private String deviceNo;

    //设备层格数
    private Integer containerNo;

    //是否有效 0无效（出入口等）1有效
    private Integer isValid;

    /**
     * 柜信息
     */
    private List<CabinetInfoVo> subsidiaryInfoVoList;


    /**
     * Static so entries can be built without a DeviceInfoVo; Lombok generates its accessors,
     * equals, hashCode and toString.
     */
    @Data
    public static class CabinetInfoVo {
        //柜号
        private Integer cabinetNum;
        //大型柜数量
        private Integer largeCount;
        //巨型柜数量
        private Integer hugeCount;
        //大型柜数量
        private Integer bigCount;
        //中型柜数量
        private Integer middleCount;
        //小型柜数量
        private Integer smallCount;
        //迷你柜数量
        private Integer miniCount;
        //超迷你型柜数量
        private Integer ultraSmallCount;
    }
}
