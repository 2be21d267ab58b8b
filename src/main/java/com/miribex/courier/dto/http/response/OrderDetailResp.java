/*
 * One page of order records: a total count and the rows of the page. Each row flattens an order
 * into strings and integer codes. Times stay as raw strings, and status, kind and subStatus stay
 * as numbers whose meanings are not defined here.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only accessors and toString are generated. There is no equals, so two responses compare by
 * identity.
 */
@Setter
@ToString
@Getter
public class OrderDetailResp {

    /**
     * Boxed Integer, so it is null when the source omits it. Nothing here ties it to rows.size().
     */
    private Integer total;

    /**
     * Null when absent. Callers iterating rows must check for that case.
     */
    private List<OrderDetail> rows;

    /**
     * The generated toString prints receiverMobile, inMobile and both pickup codes in full.
     */
    @Setter
    @Getter
    @ToString
    public static class OrderDetail {
        /**
         * 单号
         */
        private String orderNo;
        /**
         * 收件人手机号
         */
        private String receiverMobile;
        /**
         * 寄件人手机号
         */
        private String inMobile;
        /**
         * 运单号
         */
        private String billCode;
        /**
         * 订单状态
         */
        private Integer orderStatus;
        /**
         * 业务状态
         */
        private Integer status;
        /**
         * 副业务状态
         */
        private Integer subStatus;
        /**
         * 入库时间
         */
        private String inTime;
        /**
         * 出库时间
         */
        private String outTime;
        /**
         * 副设备号
         */
        private Integer subDeviceIndex;
        /**
         * 箱子号
         */
        private Integer boxNum;
        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 短信发送状态
         */
        private Integer smsSendStatus;

        /**
         * 快递公司名称
         */
        private String expressName;

        /**
         * 站点名称
         */
        private String stationName;

        /**
         * 取件码类型
         */
        private Integer kind;

        /**
         * 取件第一个码
         */
        private String pickupCode;

        /**
         * 取件第二个码
         */
        private String pickupCodeSecond;

        /**
         * 设备
         */
        private String deviceName;

        /**
         * 是否重复可用
         */
        private Integer isRepeatPost;
    }

}
