package com.miribex.courier.utils;

import com.miribex.courier.dto.http.response.DictData;

import java.util.List;

/**
 * 全局公共数据
 * <p>
 * Process-wide static state: whether the server was last reachable, and the dictionaries fetched
 * for the cabinet application screens.
 */
public class PublicData {

    /** 字典类型-地点类型 **/
    public static final String DICT_LOCATION_TYPE = "express_location_type";
    /** 字典类型-投放类型 **/
    public static final String DICT_POST_TYPE = "express_post_type";

    /**
     * 服务器连接异常。ResultObserver sets it true on a ConnectException and false on any answer.
     * It starts false, so navigation is allowed until a connection fails.
     */
    public static volatile Boolean SERVER_CONNECT_ERROR = false;

    /** 地点类型字典缓存 **/
    private static volatile List<DictData> LOCATION_DICT_DATA;
    /** 投放类型字典缓存 **/
    private static volatile List<DictData> POST_DICT_DATA;

    public static void setSERVER_CONNECT_ERROR(Boolean serverConnectError) {
        SERVER_CONNECT_ERROR = serverConnectError;
    }

    public static List<DictData> getLOCATION_DICT_DATA() {
        return LOCATION_DICT_DATA;
    }

    public static void setLOCATION_DICT_DATA(List<DictData> locationDictData) {
        LOCATION_DICT_DATA = locationDictData;
    }

    public static List<DictData> getPOST_DICT_DATA() {
        return POST_DICT_DATA;
    }

    public static void setPOST_DICT_DATA(List<DictData> postDictData) {
        POST_DICT_DATA = postDictData;
    }
}
