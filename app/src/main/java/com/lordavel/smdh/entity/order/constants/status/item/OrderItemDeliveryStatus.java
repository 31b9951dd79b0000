/*
 * Per-item delivery state codes, with getDesc returning each code's Chinese label.
 */
package com.lordavel.smdh.entity.order.constants.status.item;

public class OrderItemDeliveryStatus {

	public static final Integer NO_DELIVERY=0; // 未发货
	public static final Integer PARTIALLY_DELIVERY=1; // 部分发货
	public static final Integer DELIVERED=2; // 发货完成
	/**
	 * The anomaly state uses 9, so the valid codes are 0, 1, 2 and 9 rather than a contiguous
	 * range.
	 */
	public static final Integer EXCESS_DELIVERY=9; // 发货异常
	
	public static String getDesc(Integer code){
		// Null and unrecognized codes return an empty string.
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
