/*
 * Integer codes for how an order was placed, with getDesc giving each code's label.
 */
package com.lordavel.smdh.entity.order.constants;

/**
 * 商城下单：0
 * 代客下单：1
 * 零售：2
 *
 */
public class OrderType {

	//商城下单
	public static final Integer MALL = 0;
	
	//代客下单
	public static final Integer VALET = 1;
	
	//零售
	public static final Integer RETAIL = 2;
	
	public static String getDesc(Integer code){
		// Unlike BearFreight and InvoiceType, null and unknown codes give an empty string rather
		// than a default label.
		if(code == null) return "";
		switch(code){
			case 0: return "商城下单";
			case 1: return "代客下单";
			case 2: return "零售单";
			default: return "";
		}
	}
	
}
