/*
 * File reference holding a storage id, a URL and a file name. It is built via Picture.builder().
 */
package com.miribex.courier.dto.http.response;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Builder
@Getter
public class Picture {
    /**
     * ossId
     */
    @SerializedName("ossId")
    private String ossId;
    /**
     * url
     */
    @SerializedName("url")
    private String url;
    /**
     * 文件名
     */
    @SerializedName("fileName")
    private String fileName;
}
