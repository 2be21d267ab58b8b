/*
 * Describes one courier account, built through the Lombok builder and read or changed through the
 * generated accessors; it holds identity details, the linked express company and the
 * authentication flag.
 */
package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@Builder
public class Courier {
    /**
     * 主键
     */
    private Long id;
    /**
     * 实名
     */
    private String idCardRealName;
    /**
     * 绑定的快递id
     */
    private Long expressId;
    /**
     * 绑定的快递公司
     */
    private String expressCompany;
    /**
     * 快递员手机号
     */
    private String accountMobile;
    /**
     * 是否认证 0=未认证 1=已认证
     */
    private Integer isAuth;
    /**
     * 身份证号
     */
    private String idCardNo;
}
