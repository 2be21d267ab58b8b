/*
 * Plain holder for a payout account: owner, bind and default flags, account type, bank or wallet
 * details and a check code. Lombok generates getters, setters and toString.
 */
package com.miribex.courier.dto.http.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No equals or hashCode is generated, so two instances compare by identity.
 */
@Getter
@Setter
@ToString
public class AccountNumber
{

    private Long id;

    private Long userId;

    /**
     * 是否绑定
     */
    private Integer ifBind;

    /**
     * 真实名字
     */
    private String realName;

    /**
     * 账号类型
     */
    private Integer accountType;

    private String accountNo;

    /**
     * 微信appId
     */
    private String wechatAppId;

    /**
     * 银行/支付宝编码
     */
    private String bankCode;

    /**
     * 银行/支付宝名称
     */
    private String bankName;

    /**
     * 开户行名称
     */
    private String bankBranchName;

    /**
     * 是否默认账号
     */
    private Integer ifDefault;

    /**
     * 备注
     */
    private String remark;

    /**
     * 验证码
     */
    private String checkCode;

}
