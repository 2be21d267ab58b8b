package com.miribex.courier.dto.http.request;

import lombok.Setter;
import lombok.ToString;

/**
 * Only setters and toString are generated, with no getters, so fields can be set but not read back
 * through accessors. toString prints every field, receiverMobile included.
 */
@Setter
@ToString
public class ExpressOrderReq {
    // 快递公司Id
    private Integer expressCompanyId;
    // 快递单号
    private String billCode;
    // 是否输入单号
    private Integer isInputBillCode;
    // 是否能入柜
    private Integer canInBound;
    // 不能入柜的原因
    private String cannotInBoundReason;
    // 是否强制
    private Integer isForce;
    // 收件人手机号
    private String receiverMobile;
    // 是否输入手机号 0 是 1否
    private Integer isInputReceiverMobile;
    // 站点Id
    private Long stationId;
    // 滴滴箱柜Id
    private String deviceNo;
    // 短信通知方式
    private Integer smsType;
    // 代收件类（1，YW，2，RR）
    private Integer boxType;
    // 入柜照片
    private String inPhoto;
    // 是否快递搜索入库 1 表示是搜索入库 2表示不是
    private Integer isSearch;
    // true：表示走事先没收件人手机号流程
    private Boolean isDisableCustomer;
    // 实际柜子编号
    private Integer cabinetNum;
    // 分配箱门
    private Integer boxNum;
}
