/*
 * Holds eight counters and two daily amounts with generated getters, setters and toString; without
 * equals, instances compare by identity.
 */
package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class StatisticsData {

    /**
     * All fields are boxed, so an unset count is null, not 0.
     */
    private Integer notSignOrderCount;

    private Integer overtimeOrderCount;

    private Integer detentionOrderCount;

    private Integer notPushOrderCount;

    private Integer isPushOrderCount;

    private Integer rejectedOrderCount;

    private Integer sendSmsErrorCount;

    private Integer enterCount;

    private Double todayPayment;

    private Double todayIncome;
}
