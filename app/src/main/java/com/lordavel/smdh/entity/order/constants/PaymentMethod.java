/*
 * Integer codes 1 to 6 for how a customer pays, and getDesc mapping each code to a Chinese label.
 */
package com.lordavel.smdh.entity.order.constants;

public class PaymentMethod {

	//客户余额支付
	public static final Integer BALANCE_PAY = 1;
	
	//客户信用支付
	public static final Integer CREDIT_PAY = 2;
	
	//客户线下预存转账
	public static final Integer PRE_PAY = 3;
	
	//线上微信支付
	public static final Integer WECHAT_PAY = 4;
	
	//线下支付宝支付
	public static final Integer ALI_PAY = 5;
	
	//现金支付
	public static final Integer CASH_PAY = 6;
	
	public static String getDesc(Integer code){
		// Null and codes outside 1 to 6 return null, not the empty string the sibling constant
		// classes return, so callers must null-check the label before using it.
		if(code == null) return null;
		switch(code){
			case 1: return "客户余额支付";
			case 2: return "客户信用支付";
			case 3: return "线下转账";
			case 4: return "线上微信支付";
			case 5: return "线下支付宝支付";
			case 6: return "现金支付";
			default: return null;
		}
	}
}
