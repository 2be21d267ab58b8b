package com.miribex.courier.enums;

/**
 * 错误码枚举
 */
public enum ErrorCodeEnum {
    /** 请求成功 **/
    REQUEST_SUCCESS(200, "请求成功"),
    /** 登录超时 **/
    LOGIN_TIME_OUT_ERROR(401, "登录超时，请重新登录"),
    /** 仓门未关闭 **/
    CLOSE_DOOR_ERROR(2001, "仓门未关闭，请关闭仓门"),
    /** 未查询到运单信息 **/
    NOT_FOUND_WAYBILL_INFO(2002, "未查到该运单信息"),
    /** 驿站柜不支持扫码登录 **/
    STATION_CABINET_ERROR(2003, "驿站柜暂不支持扫码登录"),
    /** 无柜机投递权限 **/
    NO_CABINET_PERMISSION_ERROR(2004, "暂无该柜机的投递权限"),
    /** 验证码发送失败 **/
    SEND_CODE_ERROR(5001, "验证码发送失败，请稍后重试"),
    /** 获取快递公司失败 **/
    GET_EXPRESS_ERROR(5002, "获取快递公司失败，请稍后重试"),
    /** 获取最新版本失败 **/
    GET_NEW_VERSION_ERROR(5003, "获取最新版本失败，请稍后重试"),
    /** 登录码为空 **/
    LOGIN_CODE_EMPTY_ERROR(5004, "未识别到登录码，请重新扫码");

    /**
     * 200 and 401 are the server's success and login-expired codes, 2001 to 2004 are server
     * business codes, and 5001 and up are only shown by the app when a request fails.
     */
    private final Integer code;
    private final String msg;

    ErrorCodeEnum(final Integer code, final String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
