/*
 * Wraps a list of Record entries with a total, a numeric code and a message, all mutable with
 * generated accessors and toString.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class WithdrawalList {

    /**
     * Stored apart from rows; nothing here ties it to rows.size().
     */
    private Long total;

    private Integer code;

    private String msg;

    private List<Record> rows;

    /**
     * Static, so records are created independently of the outer list; with no equals, two records
     * compare by identity.
     */
    @Setter
    @Getter
    @ToString
    public static class Record {

        private Long id;

        private Long infoId;

        private Integer infoType;

        /**
         * Boxed Double that stays null when unset.
         */
        private Double amount;

        private String realName;

        private Integer accountType;

        private String accountNo;

        private String wechatAppId;

        private String bankCode;

        private String bankName;

        private String bankBranchName;

        /**
         * applyTime, reviewTime and withdrawTime are plain strings, never parsed here.
         */
        private String applyTime;

        private String reviewTime;

        private Integer status;

        private String remark;

        private String withdrawTime;

        private String orderNo;

        private String outTradeNo;
    }
}
