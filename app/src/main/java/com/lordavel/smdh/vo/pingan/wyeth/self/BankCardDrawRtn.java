/*
 * Reports one withdrawal from a sub-account, with Lombok-generated accessors.
 */
package com.lordavel.smdh.vo.pingan.wyeth.self;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BankCardDrawRtn implements Serializable {
	@ApiModelProperty("提现流水号")
	private String drawNo;
	@ApiModelProperty("子账号编号")
	private String subAccCode;
	/**
	 * A string, so callers parse it themselves.
	 */
	@ApiModelProperty("提现金额")
	private String cashAmount;
	@ApiModelProperty("创建时间")
	private Date createDate;
	/**
	 * A plain string, so codes outside 0, 1, 2, 5 and 6 are not rejected.
	 */
	@ApiModelProperty("提现状态 0：成功，1：失败，2：待确认, 5：待处理，6：处理中")
	private String drawStatus;
}
