/*
 * Order return state codes, from none through partial and full return to the anomaly code 9, with
 * getDesc giving labels.
 */
package com.lordavel.smdh.entity.order.constants.status.order;

public class OrderReturnStatus {

	//未退货
	public static final Integer NORMAL=0;
	//部分退货
	public static final Integer PARTIAL_RETURN=1;
	//全部退货
	public static final Integer All_RETURN=2;
	//退货异常
	public static final Integer RETURN_ABNORMAL=9;
	
	
	public static String getDesc(Integer code){
		// Null and unknown codes return an empty string.
		if(code == null) return "";
		switch(code){
			case 0: return "未退货";
			case 1: return "部分退货";
			case 2: return "全部退货";
			case 9: return "退货异常";
			default:return "";
		}
	}
}
