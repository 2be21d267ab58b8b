package com.miribex.courier.dto.http.request;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 提现
 */
@Getter
@Setter
@ToString
@Builder
public class Withdraw
{
    /**
     * 账号id
     */
    private Long accountNoId;

    /**
     * 提现账户金额
     */
    private Long withdrawalAmount;
}
