/*
 * Order stock-preparation state codes 0, 1, 2 and the anomaly code 9, with getDesc mapping each to
 * its label.
 */
package com.lordavel.smdh.entity.order.constants.status.order;

public class OrderStockStatus {

	//未备货
	public static final Integer NO_STOCK=0;
	//部分备货
	public static final Integer PARTIALLY_STOCK=1;
	//备货完成
	public static final Integer STOCKED=2;
	//备货异常
	public static final Integer EXCESS_STOCK=9;
	
	public static String getDesc(Integer code){
		// Null and unknown codes give an empty string.
		if(code == null) return "";
		switch(code){
			case 0: return "未备货";
			case 1: return "部分备货";
			case 2: return "备货完成";
			case 9: return "备货异常";
			default: return "";
		}
	}
}
