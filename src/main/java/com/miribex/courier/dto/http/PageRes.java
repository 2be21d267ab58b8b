/*
 * Generic paged response with total count, status code, message and rows.
 */
package com.miribex.courier.dto.http;

import java.util.List;

import lombok.Data;

@Data
public class PageRes<T>{
    private Integer  total;
    private Integer  code;
    private String  msg;
    private List<T> rows;
}
