/*
 * Mutable data holder; Lombok's @Data generates accessors, equals, hashCode and toString, and
 * boxMap iterates its entries in insertion order.
 */
package com.miribex.courier.dto.mqtt;

import java.util.LinkedHashMap;

import lombok.Data;

@Data
public class AppResponse {
    private String timestamp;
    private String msgId;
    private Integer businessNo;
    private String sign;
    private String data;
    private Integer cabinetNo;
    private LinkedHashMap<Integer, Integer> boxMap;

}
