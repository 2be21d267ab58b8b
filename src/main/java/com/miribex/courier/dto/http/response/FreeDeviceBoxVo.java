/*
 * Lombok data holder for free device boxes of one type, with their count and fee.
 */
package com.miribex.courier.dto.http.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FreeDeviceBoxVo {
    private Integer boxType;
    private Integer countBox = 0;
    private Double boxFee;

}
