/*
 * Generic response envelope with status code, success flag, message and a payload of type T.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class DiyiApiResponse<T> {
    private Integer code;  // 状态码
    private Boolean status;  // 是否成功
    private String message;  // 提示信息
    private T result;  // 返回的实际数据
}
