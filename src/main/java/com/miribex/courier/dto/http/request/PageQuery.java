/*
 * Holds paging and sort fields for a request; Lombok @Data generates the accessors and an equals
 * that calls canEqual.
 */
package com.miribex.courier.dto.http.request;

import lombok.Data;

@Data
public class PageQuery {
    private Integer pageSize;
    private Integer pageNum;
    private String orderByColumn;
    private String isAsc;

    public boolean canEqual(Object o) {
        return o instanceof PageQuery;
    }
}
