/*
 * Delivery record mapped to and from JSON by Gson: delivery number and time, cabinet name and
 * address, and box number.
 */
package com.miribex.courier.dto.http.response;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class Record {

    @SerializedName("id")
    private Long id;

    @SerializedName("deliveryNum")
    private String deliveryNum;

    @SerializedName("deliveryTime")
    private String deliveryTime;

    @SerializedName("cabinetName")
    private String cabinetName;

    @SerializedName("cabinetAddress")
    private String cabinetAddress;

    @SerializedName("boxNo")
    private Integer boxNo;
}
