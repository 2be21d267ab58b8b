/*
 * Holds two summed amounts beside a list of DetailInfo entries, all mutable, with generated
 * accessors and toString.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class TransActionDetail {

    private Double sumIncome;

    private Double sumPayment;

    /**
     * Null until set; toString prints each entry through DetailInfo's own toString.
     */
    private List<DetailInfo> accountHistoryVos;

    @Setter
    @Getter
    @ToString
    public static class DetailInfo {

        private Integer changeAccountType;

        private Integer fundDirection;

        private Double changeAmount;

        private Integer bizType;

        private String createTime;

        private Double afterBalance;

    }

}
