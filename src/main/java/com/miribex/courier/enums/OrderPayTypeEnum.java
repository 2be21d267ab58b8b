/*
 * Order payment channels, each pairing a string type with an int code, with lookups by either key.
 */
package com.miribex.courier.enums;

import cn.hutool.core.util.ArrayUtil;

public enum OrderPayTypeEnum {
    /** 订单支付类型 - 支付宝**/
    ORDER_PAY_TYPE_ALI("ALIPAY",1),
    /** 订单支付类型 - 微信**/
    ORDER_PAY_TYPE_WECHAT("TAPPLET",2),
    /** 订单支付类型 - 银行**/
    ORDER_PAY_TYPE_BANK("BANK",3);

    private final String type;
    private final int code;

    OrderPayTypeEnum(final String type,final int code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public static OrderPayTypeEnum getByType(String type) {
        // Matches by exact, case-sensitive string equality, so an unknown or null type gives null.
        return ArrayUtil.firstMatch(o -> o.getType().equals(type), OrderPayTypeEnum.values());
    }


    public static OrderPayTypeEnum getByCode(Integer code) {
        for (OrderPayTypeEnum opte : OrderPayTypeEnum.values()) {
            // code is unboxed for the == comparison, so a null argument throws
            // NullPointerException, while an unlisted code such as 4 returns null.
            if (opte.getCode()==code) {
                return opte;
            }
        }
        return null;
    }
}
