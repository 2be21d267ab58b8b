/*
 * Holds a company id and display name, built through the Lombok builder.
 */
package com.miribex.courier.dto.http.request;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 面向快递员的快递公司信息
 **/
@Getter
@Setter
@ToString
@Builder
public class ExpressPersonnelPostCompanyBo {

    private Integer expressId;

    private String expressName;

}
