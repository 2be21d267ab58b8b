/*
 * Response holding status values, an app type and URL, and a nested UpRows record, with
 * Lombok-generated accessors and toString.
 */
package com.miribex.courier.dto.http;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UpResponse {
    private String ugCon;
    private Integer total;
    private Integer ug;
    private Integer flag;
    private Integer appType;
    private String appUrl;
    private UpRows rows;
}
