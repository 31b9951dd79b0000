/*
 * Integer codes for delivery by a logistics company or by customer pickup, with getDesc giving
 * each label.
 */
package com.lordavel.smdh.entity.order.constants;

public class ShippingOptions {

	//物流公司
	public static final Integer LOGISTICS = 0;
	
	//上门自提
	public static final Integer CARGO_TERMINAL = 1;
	
	public static String getDesc(Integer code){
		// Null and unknown codes yield an empty string.
		if(code == null) return "";
		switch(code){
			case 0: return "物流公司";
			case 1: return "上门自提";
			default: return "";
		}
	}
}
