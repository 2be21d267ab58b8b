/*
 * A courier company as id, name and sort value, with Lombok @Data generating its accessors.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class ExpressCompanyVo {
    /**
     * 主键
     */
    private Integer id;

    /**
     * 快递公司名称
     */
    private String name;

    /**
     * 排序
     */
    private Integer sort;
}
