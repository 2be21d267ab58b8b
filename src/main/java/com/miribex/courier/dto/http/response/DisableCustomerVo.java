/*
 * Carries one customer record for HTTP responses: user, tenant, mobile, status and real name, plus
 * station and operator each as id and display name, and a remark.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class DisableCustomerVo {
    /**
     * Key of this record itself, separate from userId.
     */
    private Long id;
    /**
     * 用户id
     */
    private Long userId;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 真实姓名
     */
    private String name;

    /**
     * 站点id
     */
    private Long stationId;

    /**
     * 操作人
     */
    private Long operatorId;

    /**
     * 站点
     */
    private String stationName;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 备注
     */
    private String remark;
}
