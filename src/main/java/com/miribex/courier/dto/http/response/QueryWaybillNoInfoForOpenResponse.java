/*
 * Typed response for a waybill number lookup: the generic DiyiApiResponse wrapper is bound to
 * ResultData, which says whether a parcel may go into a cabinet, why not, and its courier and
 * recipient.
 */
package com.miribex.courier.dto.http.response;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the inherited DiyiApiResponse fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QueryWaybillNoInfoForOpenResponse extends DiyiApiResponse<QueryWaybillNoInfoForOpenResponse.ResultData> {



    /**
     * 返回结果以及数据
     */
    @Data
    public static class ResultData implements Serializable {
        private static final long serialVersionUID = 1L;
        //是否可入柜，true代表可入  false代表不可入
        private boolean canInBound;
        //不能入柜的提示语。
        private String cannotInBoundReason;
        //是否强制入柜
        private boolean force;
        //快递公司编号
        private int expressId;
        //快递公司名称
        private String expressName;
        //收件人手机号码
        private String phoneNumber;
        //短信模板类型
        private int smsType;
    }


}
