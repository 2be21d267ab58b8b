package com.miribex.courier.dto.http.response;

import lombok.Data;

@Data
public class StationPostCompanyVo {

	private Long   expressId;   //快递公司Id
	private String expressName; //快递公司
	private Long   id;          //主键ID
	private Double postFee;     //快递费
	private Long   stationId;   //站点id
	private Long   status;      //是否有效

}
