/*
 * Integer codes for whether freight is included, with getDesc mapping a code to its label.
 */
package com.lordavel.smdh.entity.order.constants;

/**
 * 承担运费（包运费：1，不包运费：0）
 *
 */
public class BearFreight {

	public static final Integer NONE = 0;
	public static final Integer FREE_SHIPPING = 1;
	
	public static String getDesc(Integer code){
		// Null, like any code other than 1, falls back to the label for NONE, code 0.
		if(code == null) return BearFreight.getDesc(BearFreight.NONE);
		switch(code){
			case 0:
				return "不包邮";
			case 1:
				return "包邮";
			default:
				return "不包邮";
		}
	}
}
