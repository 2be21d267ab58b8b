/*
 * Response status codes with messages: 401 for an expired login, and 10000 to 10002 for door
 * opening and serial-port results, all read through the getters.
 */
package com.miribex.courier.enums;

public enum HttpStatusEnum {
    /** 登录失效 **/
    STATE_LOGIN_INEFFECTIVE(401,"登录失效"),
    /**开门异常**/
    OPEN_SUCCESS(10000, "开门异常"),
    /**串口返回数据为空**/
    SERIAL_NO_DATA(10001, "串口返回数据为空"),
    /** 仓门打开异常 **/
    OPEN_FAIL(10002, "仓门打开异常");
    /**
     * No lookup by code exists here, so callers read code and info from a known constant.
     */
    private Integer code;
    private String info;

    HttpStatusEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
