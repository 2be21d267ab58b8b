package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *描述： 柜机登录凭证
 **/
@Getter
@Setter
@ToString
public class DeviceLoginTicket {

    //uuid
    private String uuidString;

    //设备号
    private String deviceNo;

    //是否 1有效 0失效
    private Integer status;

    //驿站id
    private Long stationId;

    //token值
    private String token;
}
