/*
 * Holds one SMS channel name with its count; Lombok generates accessors.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class ExpressOrderSmsCountVo {

    private String smsChannel;

    private Integer countSmsChannel;

}
