/*
 * Carries a station's numeric id, name and address; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.miribex.courier.dto.http;

import lombok.Data;

@Data
public class ExpressPersonnelStationBo {
        /**
         * 驿站编号
         */
        private Long stationId;

        /**
         * 驿站名称
         */
        private String stationName;

        /**
         * 驿站地址
         */
        private String address;
    }
