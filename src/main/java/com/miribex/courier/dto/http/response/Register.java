/*
 * Courier registration data: login mobile, verification code, express company, password, user type
 * and tenant channel code.
 */
package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class Register {

    /**
     * 登录手机号码
     */
    private String accountMobile;
    /**
     * 验证码
     */
    private String checkCode;

    /**
     * 快递公司id
     */
    private Integer expressCompanyId;

    /**
     * 快递公司名称
     */
    private String expressCompanyName;
    /**
     * 密码
     */
    private String accountPwd;

    /**
     * 校验标志
     */
    private String userType;
    /**
     * 渠道码
     */
    private String tenantId;
}
