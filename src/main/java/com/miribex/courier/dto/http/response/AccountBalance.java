/*
 * Plain holder for one account balance record with audit fields, running totals and a freeze
 * amount; Lombok generates getters, setters and toString but no equals or hashCode.
 */
package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AccountBalance
{
    private String createBy;
    /**
     * Timestamps are kept as plain strings, not parsed date types.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    private Object params;
    private Long id;
    private Long infoId;
    private Integer infoType;
    private Double amount;
    private Integer accountType;
    private Double totalAddAmount;
    private Double totalSubAmount;
    private Double todayAddAmount;
    private Double todaySubAmount;
    private Double freezeAmount;
    private String safeKey;
    private String status;
}
