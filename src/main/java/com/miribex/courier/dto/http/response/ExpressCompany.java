/*
 * Same count-plus-list shape as Express, but rows hold ExpressPersonnelPostCompanyBo entries.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Created through the generated builder, and total is set separately from rows rather than
 * computed from it.
 */
@Getter
@Setter
@ToString
@Builder
public class ExpressCompany {
    /**
     * 支持公司数量
     */
    private Integer total;

    /**
     * 支持公司列表
     */
    private List<ExpressPersonnelPostCompanyBo> rows;

}
