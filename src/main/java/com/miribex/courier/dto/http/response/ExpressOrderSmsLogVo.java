/*
 * Carries one SMS send record for an express order in an HTTP response, together with its fees,
 * channel, station, tenant and merchant ownership, per-channel counts and the date split into
 * year, month and day. Lombok generates the accessors, toString, equals and hashCode from all of
 * these fields.
 */
package com.miribex.courier.dto.http.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code cover every field, the nested list included, and setters can change any
 * field, so an instance altered after being put in a hash-based collection can no longer be found
 * there.
 */
@SuppressWarnings("all")
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ExpressOrderSmsLogVo {

    private Long id;
    /**
     * 快件id
     */
    private Long orderId;
    /**
     * 短信发送类型
     */
    private Integer smsSendType;

    /**
     * 短信内容
     */
    private String smsContent;
    /**
     * 短信状态
     */
    private Integer smsStatus;
    /**
     * 发送时间
     */
    private String smsSendTime;
    /**
     * 短信成功发送时间
     */
    private String smsSendSuccessTime;
    /**
     * 短信发送渠道代码
     */
    private String smsChannel;
    /**
     * 短信费用
     */
    private BigDecimal feePrice;

    /**
     * 短信计费数量
     */
    private Integer feeNum;

    /**
     * 语音回访地址
     */
    private String voiceUrl;
    /**
     * 备注
     */
    private String remark;
    /**
     * 第三方账户
     */
    private String thirdPartyId;
    /**
     * 站点ID
     */
    private Long stationId;
    /**
     * 站点名称
     */
    private String stationName;
    /**
     * 租户ID
     */
    private String tenantId;
    /**
     * 商家ID
     */
    private Long merchantId;
    /**
     * 格式化后的创建时间
     */
    private String formatCreateTime;

    /**
     * The Lombok getter and setter hand over this list reference as it is, so changes made through
     * it by a caller also change this object.
     */
    private List<ExpressOrderSmsCountVo> expressOrderSmsCountVos;

    /**
     * 各渠道短信统计
     */
    private Integer countSmsChannel;

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 所属年份
     */
    private Integer year;

    /**
     * 所属年份中的月份
     */
    private Integer month;

    /**
     * 所属月份中的天数
     */
    private Integer day;

    /**
     * 运单号
     */
    private String billCode;


}
