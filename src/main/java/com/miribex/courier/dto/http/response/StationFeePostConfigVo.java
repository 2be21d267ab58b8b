package com.miribex.courier.dto.http.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationFeePostConfigVo implements Serializable {

	/**
	 * The fixed version id keeps serialized forms compatible when fields change; bump it when
	 * older data must be rejected.
	 */
	private static final long	serialVersionUID	= 1L;

	private Long stationId;// 柜子Id
	private Integer isStationAccountFree;// 站点收款方式(0:否 1:是)
	/**
	 * Amounts are Double yuan and carry binary rounding; null means no value.
	 */
	private Double largePostFee;// 标准区域大格快递费(元)
	private Double largePostDiff;// 标准区域大格差价(元)
	private Double hugePostFee;// 标准区域特大格快递费(元)
	private Double hugePostDiff;// 标准区域特大格差价(元)
	private Double bigPostDiff;// 标准区域大中格差价(元)
	private Double bigPostFee;// 标准区域大中格快递费(元)
	private Double middlePostFee;// 标准区域中格快递费(元)
	private Double middlePostDiff;// 标准区域中格差价(元)
	private Double smallPostFee;// 标准区域小格快递费(元)
	private Double smallPostDiff;// 标准区域小格差价(元)
	private Double ultraSmallPostFee;// 标准区域超小格快递费(元)
	private Double ultraSmallPostDiff;// 标准区域超小格差价(元)
	private Double miniPostFee;// 标准区域迷你格快递费(元)
	private Double miniPostDiff;// 标准区域迷你格差价(元)
	private Double postFee;// 基准快递费(元)
	private Double postDiff;// 基准差价(元)

}
