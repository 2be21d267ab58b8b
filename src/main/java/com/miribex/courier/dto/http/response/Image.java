/*
 * Lombok holder for ID-card image fields; @Builder's generated constructor is package-private, so
 * other packages can create instances only through the builder.
 */
package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
/**
 * 身份证图片
 */
public class Image {
    private String name;
    private String birthday;
    private String imageStatus;
    private String idCard;
}
