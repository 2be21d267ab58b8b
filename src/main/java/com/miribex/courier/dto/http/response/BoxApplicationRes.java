package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * Here status -1 means offline cooperation, while CabinetApplicationRes uses 2 for that same
 * state.
 */
@Data
public class BoxApplicationRes {
    /**
     * 地址
     */
    private String address;

    /**
     * 物理信箱数量
     */
    private Integer postCount;
    /**
     * 虚拟信箱数量
     */
    private Integer addCount;

    /**
     * 附柜申请状态 0 - 未处理 ； 1 - 添加（线上处理）；-1 线下合作
     */
    private Integer status;

    /**
     * 下单日期
     */
    private String createTime;

    /**
     * 备注
     */
    private String remark;
}
