/*
 * One operation log entry on an order: who acted, by id, account and name, plus the remark, time
 * and pickup code.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * createTime is a String, while year, month and day are separate Integers; nothing in this class
 * keeps them consistent.
 */
@Data
public class ExpressOrderLogVo {

    /**
     * Key of the log entry itself, distinct from orderId.
     */
    private Long id;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作人账号
     */
    private String operatorAccount;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作备注
     */
    private String remark;

    /**
     * 操作时间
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
     * 取件码
     */
    private String billCode;
}
