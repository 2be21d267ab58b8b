/*
 * Policy agreement response holding id, code, title, text and product type, with Lombok-generated
 * accessors, equality and toString.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class PolicyRes {
    private Long id;
    /**
     * 协议内容
     */
    private String content;

    /**
     * 协议编码
     */
    private String code;

    /**
     * 协议标题
     */
    private String title;

    /**
     * 下载客户端类型
     */
    private Integer product;
}
