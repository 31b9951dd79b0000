/*
 * Order-level delivery state codes that use the same values and labels as the per-item delivery
 * status: 0, 1, 2 and the anomaly code 9.
 */
package com.lordavel.smdh.entity.order.constants.status.order;

public class OrderDeliveryStatus {

	//未发货
	public static final Integer NO_DLV=0;
	//部分发货
	public static final Integer PART_DLV=1;
	//发货完成
	public static final Integer SUCCESS_DLV=2;
	//发货异常
	public static final Integer ERROR_DLV=9;
	
	public static String getDesc(Integer code){
		// Null or any other code returns an empty string.
		if(code == null) return "";
		switch(code){
			case 0: return "未发货";
			case 1: return "部分发货";
			case 2: return "发货完成";
			case 9: return "发货异常";
			default: return "";
		}
	}
}
