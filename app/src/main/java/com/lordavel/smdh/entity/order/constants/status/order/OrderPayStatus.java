/*
 * Order payment state codes 0, 1, 2 and the anomaly code 9, with getDesc mapping each code to its
 * label.
 */
package com.lordavel.smdh.entity.order.constants.status.order;

public class OrderPayStatus {

	//未支付
	public static final Integer UNPAID=0;
	//部分付款
	public static final Integer PARTIALLY_PAID=1;
	//付款完成
	public static final Integer CHECK_OUT=2;
	//付款异常
	public static final Integer EXCESS_AMOUNT=9;
	
	public static String getDesc(Integer code){
		// Null and codes outside 0, 1, 2 and 9 give an empty string.
		if(code == null) return "";
		switch(code){
			case 0: return "未付款";
			case 1: return "部分付款";
			case 2: return "付款完成";
			case 9: return "付款异常";
			default:return "";
		}
	}
}
