/*
 * Pick-up record built with Pick.builder(). Each @SerializedName repeats its field name, which
 * keeps the JSON keys fixed if a field is renamed.
 */
package com.miribex.courier.dto.http.response;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Builder
@Getter
public class Pick {
    /**
     * id
     */
    @SerializedName("id")
    private Long id;
    /**
     * 提货单号
     */
    @SerializedName("pickNum")
    private String pickNum;
    /**
     * 提货地址
     */
    @SerializedName("pickAddress")
    private String pickAddress;
    /**
     * 提货状态
     */
    @SerializedName("pickState")
    private Integer pickState;
    /**
     * pickTime 提货时间
     */
    @SerializedName("pickTime")
    private String pickTime;

}
