package com.miribex.courier.enums;

/**
 * @description: 订单子状态枚举
 */
public enum OrderSubStatusEnum {

    /* #S301# (已取件) */
    SIGN_RECEIVED(301,"已取件"),
    /* #S303# (拒收) */
    REJECTED(303,"拒收"),
    /* #S304# (站点退回) */
    STATION_RETURNED(304,"站点退回"),
    /* #S306# (滞留) */
    RETENTION(306,"滞留"),
    /* #S309# (站点回收) */
    STATION_RECYCLED(309,"站点回收"),
    /* #S310# (站点退柜) */
    STATION_CABINET_RETURNED(310,"站点退柜"),
    /* #S311# (管理员退柜) */
    ADMIN_CABINET_RETURNED(311,"管理员退柜"),
    /* #S312# (快递员退柜) */
    COURIER_CABINET_RETURNED(312,"快递员退柜"),
    /* #S313# (快递员回收) */
    COURIER_RECYCLED(313,"快递员回收"),
    /* #S314# (物流已签收) */
    COURIER_LOGISTICS_SIGN_RECEIVED(314,"物流已签收"),
    /**#S905# (快递员投柜)**/
    COURIER_CABINET_DELIVERED(905,"快递员投柜"),
    /**#S906# (外送中)**/
    OUT_FOR_DELIVERY(906,"外送中"),
    /**#S907# (站点投柜)**/
    STATION_CABINET_DELIVERED(907,"站点投柜"),
    /**#S908# (货架)**/
    SHELF(908,"货架"),
    /**#S909# (到站)**/
    ARRIVED(909,"到站"),
    /**#S910# (用户拒收)**/
    USER_REJECTED(910,"用户拒收");


    /**
     * Codes fall in two ranges with gaps, 301 to 314 and 905 to 910; each #Snnn# tag repeats its
     * code.
     */
    private final Integer code;
    private final String desc;
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OrderSubStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static OrderSubStatusEnum getByCode(Integer code) {
        // A null code skips the scan and returns null, as does any code outside the listed set.
        if (code != null) {
            for (OrderSubStatusEnum osse : OrderSubStatusEnum.values()) {
                if (osse.getCode().equals(code)) {
                    return osse;
                }
            }
        }
        return null;
    }
}
