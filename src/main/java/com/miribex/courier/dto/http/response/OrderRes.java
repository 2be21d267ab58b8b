/*
 * Payment-order reply: a code, a message, a signature and an Inner payload. Instances are made
 * through OrderRes.builder(), since the only constructor is package-private. Lombok adds setters
 * and toString, while the getters are written by hand.
 */
package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class OrderRes {
    private Integer code;
    private String msg;
    private String sign;
    private Inner data;

    @Getter
    @ToString
    @Setter
    public static class Inner {
        private String payOrderId;
        private String mchOrderNo;
        private String payData;
        private String payDataType;
        private Integer orderState;
    }

    @Builder
    OrderRes(Integer code, String msg, String sign, Inner data) {
        this.code = code;
        this.msg = msg;
        this.sign = sign;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }

    public Inner getData() {
        return data;
    }
}
