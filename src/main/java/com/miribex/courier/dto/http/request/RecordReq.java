package com.miribex.courier.dto.http.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName RecordReq
 * @Description: 箱门列表请求实体
 */
@Getter
@Setter
@ToString
public class RecordReq {

    // 设备编号
    private String deviceNo;
    // 查询的字符串，包含（快递单号，收件人手机号）
    private String queryString;
    // 快递单号(订单)状态码 1：在柜,2：未出柜,3：超时未取,4：已退件 0：所有
    private Integer orderStatus;
    // 状态码 10：订单已生成，20：在柜中，21：在柜中（已发短信），30：用户已出柜，31：超时未取 32：已退件
    private Integer status;
    // 子状态
    private Integer subStatus;
    // 催取状态
    private Integer smsSendStatus;
    // 是否满足入柜条件
    private Integer canInBound;
    // 是否需要强制柜子位置，1为强制，0为不强制
    private Integer isForced;
    // 页容量
    private Integer pageSize;
    // 页码数
    private Integer pageNum;
    // 快递公司id号
    private Integer expressId;
    // 站点id
    private Long stationId;
    // 搜索速递开始时间
    private String startDate;
    // 搜索速递结束时间
    private String endDate;
    // 排序方式,如果 desc:降序，asc：升序
    private String isAsc;
    // 默认orderId，可不传
    private String orderByColumn;

}
