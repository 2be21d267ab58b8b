package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 申请格子请求参数类
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString
public class CabinetApplicationReq {

    /**
     * 地址
     */
    private String address;

    /**
     * 位置类型
     */
    private Integer locationType;

    /**
     * 投放类型
     */
    private Integer postType;

    /**
     * 需求详情
     */
    private String demandDetail;

    /**
     * 备注
     */
    private String remake;
}
