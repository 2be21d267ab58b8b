/*
 * Holds query criteria: paging and sort fields, a free-form parameter map, and filters such as
 * station, receiver mobile, bill code, courier company, status and date range. Lombok generates
 * its getters, setters and toString.
 */
package com.miribex.courier.dto.http.response;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SignedBo {
    private Integer pageSize;
    private Integer pageNum;
    private String orderByColumn;
    /**
     * The sort direction is kept as a string, not a boolean.
     */
    private String isAsc;
    private Map<String,Object> params;
    //柜格名称
    private String stationName;
    //收件人手机号
    private String receiverMobile;
    //运单号
    private String billCode;
    //快递公司
    private String expressName;

    private Integer kind;

    private Integer status;

    private Integer subStatus;

    private String inTime;

    /** 开始时间 */
    private String startDate;

    /** 结束时间 */
    private String endDate;

    private String queryString;
    // 是否需要强制测试：0否 1是
    private Integer isForced;
    // 设备是否正常可用
    private Integer canInBound;
    // 公司id
    private Integer expressId;

}
