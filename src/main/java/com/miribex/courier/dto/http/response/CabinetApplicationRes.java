package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * These codes are Long, so compare them with Long values, because Long.equals on an Integer is
 * always false.
 */
@Data
public class CabinetApplicationRes {
    /**
     * 地址
     */
    private String address;
    /**
     * 需求详情
     */
    private String demandDetail;
    /**
     * id
     */
    private Long id;
    /**
     * 地点类型 0=学校(Ubox校园版)  1=商圈(Ubox存无忧) 2=家乐福 3=其他
     */
    private Long locationType;
    /**
     * 快递员id
     */
    private Long personnelId;
    /**
     * 格口类型  0、本地标准柜 1、附近标准柜 3、附近共享柜 6、附近大型柜
     */
    private Long postType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 审核状态 0 未处理 1 审核通过（线上处理）2 线下合作
     */
    private Long status;
}
