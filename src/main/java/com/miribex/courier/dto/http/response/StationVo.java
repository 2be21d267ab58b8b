/*
 * Carries nine station fields as mutable data; Lombok @Data generates getters, setters, equals,
 * hashCode and toString for them.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StationVo {

    private String address;

    private String cityName;

    private String contactMobile;

    private String contactName;

    private String provinceName;

    private String regionName;

    /**
     * Boxed Long, so an absent id reads as null rather than zero.
     */
    private Long stationId;

    private String stationName;

    private String townshipName;
}
