package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 快递员界面 个人中心的订单列表
 */
@Getter
@Setter
@ToString
public class CourierExpressOrderVo {
    private Long id;
    private String orderNo;
    private String receiverMobile;
    private String inMobile;
    private String billCode;
    /**
     * 格口类型  0、本地标准柜 1、附近标准柜 2、异地标准柜 3、附近共享柜 4、异地共享柜  5、 商圈共享（免费）  6、大件标准柜7、大件共享柜
     */
    private Integer orderStatus;
    /**
     * No codes are listed for status; subStatus lists the finer states.
     */
    private Integer status;
    /**
     * 子状态 1、寄件用户已取件 2、收件用户已取件  3、已超时，用户未取件  4、已退件 5、配送异常 6、取出异常  7、异常未处理  8、异常处理成功  9、异常处理失败
     */
    private Integer subStatus;
    /**
     * 寄件时间
     */
    private String inTime;
    /**
     * 取件时间
     */
    private String outTime;
    private Long inOperatorId;
    private String inName;
    private Integer subDeviceIndex;
    private Integer boxNum;
    private String remark;
    /**
     * Times are plain strings, so their format is whatever the sender supplies, and nothing here
     * parses them.
     */
    private String createTime;
    private Integer smsSendStatus;
    /**
     * 快递公司名称
     */
    private String expressName;
    /**
     * 网点名称
     */
    private String stationName;
    /**
     * 是否新版（2新版，其他旧版）
     */
    private Integer kind;
    /**
     * 取件码
     */
    private String pickupCode;
    private String pickupCodeSecond;
    /**
     * 设备名称
     */
    private String deviceName;
}
