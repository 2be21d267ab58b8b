/*
 * Response object holding order counts for one station along with the station's id, name and
 * address; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * 快递员正常站点订单查询公共对象
 *
 */
@Data
public class CourierStationOrderGroupVo {
    private Integer overtimeCount;// 超期数量
    private Integer orderCount;
    private Integer residenceCount;
    private Integer noTakeCount;
    private String stationId;
    private String stationName;
    private String stationAddress;

}
