/*
 * Describes one intercepted parcel record for a station and courier, with accessors generated by
 * @Data.
 */
package com.miribex.courier.dto.http.request;

import lombok.Data;
import lombok.ToString;

/**
 * 按站点拦截的快递信息
 **/
@Data
@ToString
public class StationOrderInterceptionBo {
    private Long id;

    private Long stationId;

    private Long courierId;

    private String expressNumber;

    private Integer expressCompanyId;

    private String expressCompanyName;

    /**
     * Kept as a plain String, so no date format is enforced.
     */
    private String createTime;
}
