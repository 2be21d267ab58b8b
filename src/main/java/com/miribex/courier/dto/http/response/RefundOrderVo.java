/*
 * Refund order summary with coded state and channel, a whole-number amount and a creation time
 * kept as text.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class RefundOrderVo {
    /**
     * 退款状态：1未审核，2审核不通过，3审核通过，待处理，4处理中，5已处理，6处理失败
     */
    private Integer state;

    private Long refundAmount;
    
    /**
     * 退款渠道，0全部，10正常退款后台人工退款，11正常填写卡号退款，12异常试点，13异常取件柜，14异常填单忘交钱，15未知未取件
     */
    private Integer refundChannel;

    private String createTime;
}
