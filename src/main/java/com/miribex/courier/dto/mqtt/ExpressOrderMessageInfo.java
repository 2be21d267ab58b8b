/*
 * Order details built through Lombok's builder, which is the only public way to create one; @Data
 * adds accessors and equality.
 */
package com.miribex.courier.dto.mqtt;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ExpressOrderMessageInfo {
    private String receiverMobile;
    private Integer expressId;
    private String expressName;
    private Long courierID;
    private String courierMobile;
    private Integer boxType;
    private String pickupCode;
}
