/*
 * Integer invoice-type codes, with getDesc turning a code into its Chinese label.
 */
package com.lordavel.smdh.entity.order.constants;

public class InvoiceType {
	//无发票
	public static final Integer NONE=0;
	//普票
	public static final Integer GENERAL_INVOICE=1;
	//专票
	public static final Integer SPECIAL_INVOICE=2;
	
	public static String getDesc(Integer code){
		// Null and unknown codes both resolve to the no-invoice label, so this method never
		// returns null or an empty string.
		if(code == null) return InvoiceType.getDesc(InvoiceType.NONE);
		switch(code){
			case 0: return "无发票";
			case 1: return "普票";
			case 2: return "专票";
			default: return "无发票";
		}
	}

}
