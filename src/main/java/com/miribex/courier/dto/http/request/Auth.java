/*
 * Holds identity card photos, name, number and validity dates as strings, plus an integer flag
 * marking the card as long-term.
 */
package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Without equals or hashCode, instances compare by reference; outside this package they come from
 * the builder.
 */
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
public class Auth {

    /**
     * 身份证正面照片
     */
    private String idCardFront;

    /**
     * 身份证背面照片
     */
    private String idCardBack;


    /**
     * 姓名
     */
    private String realName;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 证件有效开始时间
     */
    private String idcardEffectStartTime;

    /**
     * 证件有效结束时间
     */
    private String idcardEffectEndTime;

    /**
     * 证件是否长期
     */
    private Integer effective;
}
