/*
 * Carries one express order's data in an HTTP response: station, receiver, bill code, status
 * codes, time and photo strings, device and box location, and three nested log lists. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Data;

@Data
public class ExpressOrderVo {
    private String stationName;
    private String receiverMobile;
    private String billCode;
    private String expressName;
    private Integer orderStatus;
    private Integer status;
    private String inTime;
    private String inMobile;
    private String inPhoto;
    private String outTime;
    private String outPhoto;
    private Integer messageStatus;
    private Integer smsSendStatus;
    private Integer wxMsgSendStatus;
    private Integer voiceSendStatus;
    private Integer logisticsStatus;
    private String deviceNo;
    private Integer subDeviceIndex;
    private Integer boxNum;
    private String pickupCodeSecond;
    private Integer isRepeatPost;
    /**
     * These nested lists stay null until set, and the generated equals compares them element by
     * element.
     */
    private List<ExpressOrderLogVo> orderLogVos;
    private List<ExpressOrderLogisticsLogVo> orderLogisticsLogVos;
    private List<ExpressOrderSmsLogVo> orderSmsLogVos;
    private String deviceName;
    private String serviceTel;
}
