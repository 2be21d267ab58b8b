/*
 * Describes one app release: version code, name and description, download addresses, channel,
 * platform and tenant, and force, show and update flags.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class AppVersionInfo
{
    private String appCode;

    private String appUrl;

    private Long id;

    /**
     * 是否强制升级
     */
    private Integer ifForce;

    /**
     * 是否显示
     */
    private Long ifShow;

    /**
     * 是否更新
     */
    private Long ifUpdate;

    /**
     * 渠道编码
     */
    private String marketCode;

    /**
     * 平台id
     */
    private Long platform;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 更新标记
     */
    private Boolean updateFlag;

    /**
     * 存放地址
     */
    private String url;

    /**
     * 版本号
     */
    private String versionCode;

    /**
     * 版本描述
     */
    private String versionDesc;

    /**
     * 版本名
     */
    private String versionName;
}
