/*
 * Record with an id, app type, app and wgtu version strings, an app URL, the ugCon, ug and flag
 * values, and creator and updater audit fields whose times are kept as strings.
 */
package com.miribex.courier.dto.http;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UpRows {
    private String id;
    private Integer appType;
    private String appVersion;
    private String wgtuVersion;
    private String appUrl;
    private String ugCon;
    private Integer ug;
    private Integer flag;
    private String searchValue;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String sort;
}
