/*
 * Bundles a list of device entries with totals of each cell size across all stations; the totals
 * are plain fields and nothing here computes them from the list.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BatchExpressCellInfoVo
{
    /**
     * Null unless set; no default empty list is created.
     */
    private List<DeviceInfoVo> deviceInfoVos;

    /**
     * 所有站点的大格口数量总和
     */
    private Integer allLargeCount;

    /**
     * 所有站点的超大格口数量总和
     */
    private Integer allHugeCount;

    /**
     * 所有站点的加大格口数量总和
     */
    private Integer allBigCount;

    /**
     * 所有站点的中格口数量总和
     */
    private Integer allMiddleCount;

    /**
     * 所有站点的小格口数量总和
     */
    private Integer allSmallCount;

    /**
     * 所有站点的微小格口数量总和
     */
    private Integer allMiniCount;

    /**
     * 所有站点的超微小格口数量总和
     */
    private Integer allUltraSmallCount;
}
