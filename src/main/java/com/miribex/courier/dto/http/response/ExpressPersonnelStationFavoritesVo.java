/*
 * Lombok-generated data holder for one favorited station of a personnel record, with its address,
 * name and status.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class ExpressPersonnelStationFavoritesVo {
    private String address;
    private Long id;
    private Long personnelId;
    private String remake;
    private Long stationId;
    private String stationName;
    private Integer status;
}
