/*
 * Pairs an integer express company ID with its name, filled in through setters.
 */
package com.miribex.courier.dto.http.request;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class CourierExpressReq {

    /**
     * 快递公司ID
     */
    private Integer expressId;

    /**
     * 快递名称
     */
    private String expressName;
}
