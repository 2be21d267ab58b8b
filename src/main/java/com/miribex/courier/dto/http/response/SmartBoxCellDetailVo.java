/*
 * A Lombok @Data bean holding cabinet and column-count integers plus a list of cabinet records.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Data;

@Data
public class SmartBoxCellDetailVo {
    private Integer cabinet;

    private Integer countColumn;
    //柜子数据
    private List<DeviceBoxCabinetVo> deviceBoxCabinets;

}
