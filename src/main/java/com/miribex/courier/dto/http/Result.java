package com.miribex.courier.dto.http;

import lombok.Data;

/**
 * 接口统一返回结果
 * <p>
 * The server answers every request as JSON {"code": 200, "msg": "...", "data": ...}. 200 is
 * success and 401 an expired login; other codes carry the reason in msg. data is null when the
 * server sends none.
 */
@Data
public class Result<T> {
    /**
     * Primitive, so callers can compare it with == against ints and Integer constants alike; a
     * missing code reads as 0.
     */
    private int code;
    private String msg;
    private T data;
}
