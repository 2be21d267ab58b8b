/*
 * Holds an account holder's name, Alipay account and app ID, filled through setters after the
 * default constructor.
 */
package com.miribex.courier.dto.http.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BindAlipay {

    /**
     * 姓名
     */
    private String realName;

    /**
     * 支付宝账号
     */
    private String accountNo;

    /**
     * 应用ID
     */
    private String appId;
}
