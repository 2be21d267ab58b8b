/*
 * Holds an app version string plus numeric platform and app type codes.
 */
package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Other packages cannot call the all-fields constructor and create instances through the builder.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@ToString
@Getter
@Setter
public class AppVersionReq {

    /**
     * APP 版本号
     */
    private String versionCode;

    /**
     * 系统类型
     */
    private Integer platform;

    /**
     * app类型
     */
    private Integer appCode;
}
