/*
 * Holds a station id plus page size, page number, sort column and sort direction for a paged
 * lookup; Lombok @Data generates accessors.
 */
package com.miribex.courier.dto.http.request;

import lombok.Data;

@Data
public class TimeOutPageQuery
{
    /**
     * 站点id
     */
    private Long stationId;

    /**
     * 每页多少条
     */
    private Integer pageSize;

    /**
     * 分页
     */
    private Integer pageNum;

    /**
     * 排序的字段
     */
    private String orderByColumn;

    /**
     * 排序方式
     */
    private String isAsc;
}
