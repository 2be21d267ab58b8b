/*
 * Generic paged result holding the total row count, the current page's rows, and a status code
 * with message.
 */
package com.miribex.courier.dto.http;

import java.util.List;

import lombok.Data;

@Data
public class Page<T> {
    /**
     * 总数据条数
     */
    private Integer total;

    /**
     * 页面数据行数
     */
    private List<T> rows;

    private Integer code;

    private String msg;
}
