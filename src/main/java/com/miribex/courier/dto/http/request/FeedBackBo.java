/*
 * Groups the fields of one feedback submission into an object built through its Lombok builder.
 */
package com.miribex.courier.dto.http.request;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 意见反馈
 **/
@Getter
@Setter
@ToString
@Builder
public class FeedBackBo {

    /**
     * An integer code; this class checks no range for it.
     */
    private Integer platform;
    // 反馈类型
    private Integer feedbackType;
    // 反馈内容
    private String content;
    // 图片上传，多个以英文逗号分割
    private String images;
    // app标识
    private Integer appCode;

}
