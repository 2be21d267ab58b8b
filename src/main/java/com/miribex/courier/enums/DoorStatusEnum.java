package com.miribex.courier.enums;

/**
 * 仓门操作结果
 */
public enum DoorStatusEnum {
    /**
     * The terminal sends info as the data of its BATCH_SWITCH_BOX and BATCH_DELIVERY messages;
     * VisibleDeliveryActivity compares the text, not the code.
     */
    DOOR_OPERATE_SUCCESS(1, "仓门操作成功");

    private final Integer code;
    private final String info;

    DoorStatusEnum(Integer code, String info) {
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
