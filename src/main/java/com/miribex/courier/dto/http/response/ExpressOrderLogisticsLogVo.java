/*
 * Response object for one logistics push log entry of an express order, with the date held both as
 * a text createTime and as separate year, month and day numbers; Lombok @Data generates its
 * accessors.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class ExpressOrderLogisticsLogVo {
    /**
     * Boxed types let any field stay null when unset.
     */
    private Long id;

    private Long orderId;

    /**
     * 推送平台
     */
    private String pushPlatform;
    /**
     * 单号类型
     */
    private Integer pushType;

    /**
     * 推送结果
     */
    private Integer pushResult;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 年
     */
    private Integer year;

    /**
     * 月
     */
    private Integer month;

    /**
     * 日
     */
    private Integer day;

    /**
     * 运单号
     */
    private String billCode;
}
