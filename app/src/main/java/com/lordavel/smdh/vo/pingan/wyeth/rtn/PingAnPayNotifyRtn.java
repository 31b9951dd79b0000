/*
 * Carries one payment notification as plain strings described for Swagger, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.vo.pingan.wyeth.rtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PingAnPayNotifyRtn implements Serializable {

	@ApiModelProperty("订单号")
	private String ord_no;
	@ApiModelProperty("开发者流水号")
	private String out_no;
	/**
	 * The value is not checked here, so codes other than 1 and 4 pass through unchanged.
	 */
	@ApiModelProperty("订单状态（1支付成功，4取消）")
	private String status;
	/**
	 * Kept as a string in fen, so "150" means 1.50 yuan.
	 */
	@ApiModelProperty("交易金额（分为单位）")
	private String amount;
	@ApiModelProperty("交易成功时间（yyyyMMddHHmmss）")
	private String pay_time;
	@ApiModelProperty("收单机构原始交易数据")
	private String trade_result;
}
