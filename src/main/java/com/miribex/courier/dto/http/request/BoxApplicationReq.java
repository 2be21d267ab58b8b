package com.miribex.courier.dto.http.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 申请柜子请求类
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString
public class BoxApplicationReq {

    /**
     * 意向位置
     */
    private String address;

    /**
     * 投放数量
     */
    private Integer postCount;

    /**
     * 空闲格子数
     */
    private Integer addCount;
}
