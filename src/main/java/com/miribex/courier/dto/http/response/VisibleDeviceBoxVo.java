/*
 * Describes one box as 21 mutable fields with generated getters, setters and toString; lacking
 * equals, instances compare by identity.
 */
package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class VisibleDeviceBoxVo {

    /**
     * Numeric fields are boxed, so absent values stay null instead of defaulting to zero.
     */
    private Long id;

    private String deviceNo;

    private Integer cabinetNum;

    private Integer columnNum;

    private Integer boxType;

    private Integer boxGroupNum;

    private Integer boxNum;

    private Integer boardIndex;

    private Integer lockIndex;

    private String boxName;

    private Integer boxStatus;

    private Integer errorStatus;

    private Integer orderType;

    private String orderNo;

    private String billCode;

    private Integer doorStatus;

    /**
     * Both times are kept as raw strings; nothing here parses or checks their format.
     */
    private String createTime;

    private String updateTime;

    private String lockRemark;

    private Integer countBoxType;

    private String boxLocation;
}
