/*
 * Pairs waybill-query result data with a receiver list; Lombok generates accessors.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Data;

@Data
public class ExpressOrderResultVo {

    private QueryWaybillNoInfoForOpenResponse.ResultData resultData;

    private List<ReceiverVo> receivers;

}
