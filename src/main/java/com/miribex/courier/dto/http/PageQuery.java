/*
 * Paging and sorting parameters for a list request: page size, page number, sort column and sort
 * direction.
 */
package com.miribex.courier.dto.http;

import lombok.Data;

@Data
public class PageQuery {
    /**
     * 分页大小
     */
    private Integer pageSize;
    /**
     * 当前页数
     */
    private Integer pageNum;

    /**
     * 排序列
     */
    private String orderByColumn;

    /**
     * 排序的方向 desc或者asc
     */
    private String isAsc;
}
