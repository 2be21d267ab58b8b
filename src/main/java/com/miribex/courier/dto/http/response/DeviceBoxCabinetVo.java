/*
 * Holds one cabinet box's position, lock indexes, status and order details; @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 箱柜信息
 *
 */
@Data
public class DeviceBoxCabinetVo {
    private Long id;
    private String deviceNo;
    private Integer columnNum;
    private Integer cabinetNum;
    private Integer boxNum;
    private Integer lockIndex;
    private Integer boardIndex;
    private String boxName;
    private Integer boxStatus;
    private Integer errorStatus;
    private String orderNo;
    private String lockRemark;
    private String courierMobile;
    private Integer isSelf;
    private Integer boxType;
    private String boxLocation;
    private String billCode;
    private String receiverMobile;
    private String inTime;
    /**
     * Nested value type whose generated equals and hashCode compare all five Integer fields.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class BoxLocation {
        private Integer h;
        private Integer i;
        private Integer w;
        private Integer x;
        private Integer y;
    }
    /**
     * Being transient, this field is skipped by Java serialization and left out of Lombok's
     * generated equals and hashCode.
     */
    private transient BoxLocation location;
}
