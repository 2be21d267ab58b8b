/*
 * Mutable data holder built empty, through Lombok's builder, or with the all-args constructor,
 * whose parameters follow field declaration order.
 */
package com.miribex.courier.dto.mqtt;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class CmdMessage {
    private String timestamp;
    private String msgId;
    private Integer businessNo;
    private String sign;
    private String appUserId;
    private Integer cabinetNo;
    private Integer boxNo;
    private List<Integer> lockBoxes;
    private String orderNo;
    private String billNo;
    private ExpressOrderMessageInfo orderInfo;
}
