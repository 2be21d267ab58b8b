/*
 * Message business codes exchanged with the cabinet: 1001 to 1010 cover batch delivery, 10001 is
 * the cabinet's own full report, and 20001 to 20027 are remote management and order commands. Each
 * constant carries a code and a description. Two static lookups map a received integer either to
 * the description or to the constant itself. Both scan values() in declaration order and take the
 * first match, so codes must stay unique for a lookup to be unambiguous.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

import java.util.Arrays;

public enum BusinessEnum {
    HEART_BEAT(1001, "心跳"),
    BATCH_DELIVERY(1002, "批量投递"),
    BATCH_FINISH(1003, "批量投递结束"),
    BATCH_BOX_NO(1004, "批量投递格口号"),
    BATCH_FORBIDDEN_DELIVERY(1005, "非签约快递员禁止投递并重新打开仓门"),
    CANCEL_DELIVERY(1006, "取消投递打开仓门"),
    BATCH_SWITCH_BOX(1007, "批量投递切换副柜"),
    /**投递异常**/
    BATCH_DELIVERY_ERROR(1008,"投递异常"),
    BATCH_ERROR_CLOSE(1009,"异常订单误关柜门"),
    BATCH_ORDER(1010,"批量投递订单"),

    /****************远程设备管理***********************************************************************************/

    /**
     * 柜子主动上报所有信息
     **/
    REPORT_DEVICE_INFO(10001, "柜子主动上报所有信息"),
    /**
     * 升级
     **/
    UPDATE(20001, "升级"),
    /**
     * 重启
     **/
    RESTART(20002, "重启"),
    /** 查询设备信息 **/
    QUERY_DEVICE_INFO(20003,"主动查询柜子所有信息"),
    /**
     * 打开所有仓门
     **/
    MGR_OPEN_ALL_DOOR(20004, "打开所有仓门"),
    /**
     * 远程开箱仓门
     **/
    MGR_OPEN_DOOR(20005, "远程开箱仓门"),
    /**
     * 快递员创建投递订单并打开指定仓门
     **/
    DELIVER_OPEN_ORDER(20006, "快递员创建投递订单并打开指定仓门"),
    /**
     * 快递员投递检测仓门是否关闭
     **/
    DELIVER_CHECK_ORDER(20007, "快递员投递检测仓门是否关闭"),
    /**
     * 用户取件并打开指定仓门
     **/
    PICKUP_OPEN_ORDER(20008, "用户取件并打开指定仓门"),
    /**
     * 快递员回收并打开指定仓门
     **/
    RECYCLED_ORDER(20009, "快递员回收并打开指定仓门"),
    /**
     * 快递员退柜并打开指定仓门
     **/
    LEAVE_WAREHOUSE_ORDER(20010, "快递员退柜并打开指定仓门"),
    /**
     * 拒收退回并打开指定仓门
     **/
    USER_REJECT_ORDER(20011, "拒收退回并打开指定仓门"),
    /**
     * 管理员退柜并打开指定仓门
     **/
    MANAGER_RECYCLED_ORDER(20012, "管理员退柜并打开指定仓门"),
    /**
     * 远程升级
     **/
    MGR_UPDATE(20013, "远程升级"),
    /**
     * 远程收集日志
     **/
    MGR_COLLECT_LOGS(20014, "远程收集日志"),
    /**
     * 快递员取消投递并打开指定仓门
     **/
    DELIVER_CANCEL_ORDER(20015, "快递员取消投递并打开指定仓门"),

    /** 远程获取设备信息 **/
    MGR_QUERY_DEVICE(20016,"管理员远程获取设备信息"),
    /** 远程修改终端密码 **/
    MGR_MODIFY_DEVICE_PWD(20017,"远程修改终端密码"),
    /** 远程打开柜体 **/
    MGR_OPEN_CABINET(20018,"远程打开柜体"),
    /** 发送格口配置数据 **/
    UPLOAD_DEVICE_BOX_DATA(20019,"发送格口配置数据"),


    /**
     * 批量投递取消投递
     **/
    STATION_CANCEL_ORDER(20020, "批量投递取消投递"),
    STATION_PICKUP_OPEN_ORDER(20021, "驿站远程操作 - 用户取件签收支付超时收费"),

    /**
     * 柜子锁孔配置推送
     **/
    MGR_CONFIGURE_LOCK_HOLE_PROTOCOL(20022,"远程配置锁孔协议"),
    /**
     * 校验恢复异常格口
     **/
    CLEAR_ABNORMAL_BOX_STATUS(20023,"初始化格口"),
    /**
     * 清除所有异常格口状态
     **/
    CLEAR_ALL_ABNORMAL_BOX_STATUS(20024,"清除所有异常格口状态"),

    MGR_PICKUP_OPEN_ORDER(20025,"管理员远程取件"),
    /**
     * 指定版本升级
     **/
    SPECIFY_MGR_UPDATE(20026, "指定版本升级"),

    /**
     * 远程获取柜子配置参数
     **/
    QUERY_DEVICE_CONFIG(20027, "远程获取设备配置参数"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it as long
     * as it keeps a trailing comma.
     */
    ;

    private final Integer code;
    private final String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    BusinessEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * code() and desc() return the same fields as getCode() and getDesc(); getDescByCode relies on
     * code() for its match.
     */
    public Integer code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    public static String getDescByCode(Integer code) {
        // Streams the constants, keeps the first whose code equals the argument and maps it to its
        // description. An unknown or null code yields null: for example, 20016 gives the remote
        // device query text and 20028 gives null.
        return Arrays.stream(BusinessEnum.values())
                .filter(it -> it.code().equals(code))
                .findFirst()
                .map(a -> a.desc)
                .orElse(null);
    }

    public static BusinessEnum getByCode(Integer code) {
        // Uses the same matching as getDescByCode but returns the constant itself via hutool's
        // firstMatch, or null when nothing matches.
        return ArrayUtil.firstMatch(o -> o.getCode().equals(code), BusinessEnum.values());
    }
}
