/*
 * Receiver entry with name, mobile, address, remark, tag and value-added service type, scoped by
 * station and tenant ids.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class ReceiverVo {
    private static final long serialVersionUID = 1L;
    private Long id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 联系方式
     */
    private String mobile;

    /**
     * 详细地址
     */
    private String address;

    private String remark;

    /**
     * 标签
     */
    private Integer tag;

    /**
     * 增值服务类型
     */
    private Integer additionType;

    /**
     * 机构id
     */
    private Long stationId;

    /**
     * Tenant id is text, while stationId is numeric.
     */
    private String tenantId;
}
