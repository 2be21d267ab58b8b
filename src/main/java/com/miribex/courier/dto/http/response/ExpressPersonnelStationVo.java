/*
 * Lombok data holder linking a personnel record to a station, with a nested list of
 * per-express-company agreements that point back through personnelStationId.
 */
package com.miribex.courier.dto.http.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ExpressPersonnelStationVo {
    private String address;
    private List<ExpressPersonnelAgreementVo> expressPersonnelAgreementVoList;
    private Long id;
    private Long personnelId;
    private Long stationId;
    private String stationName;

    @Data
    public static class ExpressPersonnelAgreementVo{
        private String expressCompany;
        private Long expressId;
        private Long id;
        private Long personnelStationId;
        /**
         * BigDecimal keeps the postage fee exact, with no binary floating-point rounding.
         */
        private BigDecimal postFee;
        private Integer status;
    }
}
