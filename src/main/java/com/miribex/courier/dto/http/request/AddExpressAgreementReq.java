/*
 * Holds an express company, its postage fee and a station's responsible party for a request.
 */
package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * The constructor is package-private, so other packages create instances only through the builder.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString
public class AddExpressAgreementReq {

    /**
     * 快递公司ID
     */
    private Long expressId;

    /**
     * 快递公司名称
     */
    private String expressCompany;

    /**
     * 邮费
     */
    private Double postFee;

    /**
     * 驿站对应的负责人主体
     */
    private Long personnelStationId;
}
