/*
 * Describes a station by ID, name and address, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Outside this package, instances are built through the builder.
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@ToString
public class BindStationVo {

    /**
     * 驿站Id
     */
    private Long stationId;

    /**
     * 驿站名称
     */
    private String stationName;

    /**
     * 驿站地址
     */
    private String address;

}
