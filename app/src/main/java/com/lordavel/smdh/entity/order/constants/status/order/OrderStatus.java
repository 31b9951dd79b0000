/*
 * Order lifecycle codes held as Byte: -1 for cancelled, then 0 to 5 running from a new order
 * through finance and outbound review, shipping and receipt to completion.
 */
package com.lordavel.smdh.entity.order.constants.status.order;

public class OrderStatus {
	//订单取消
	public static final Byte CANCEL=-1;
	//待审核
	public static final Byte NEW=0;
	//待财务审核
	public static final Byte AUDIT=1;
	//待出库审核
	public static final Byte STOCKING=2;
	//待发货确认
	public static final Byte STOCK_READY=3;
	//待收货确认
	public static final Byte DELIVER_GOODS=4;
	//订单完结
	public static final Byte ORDER_COMPLETE=5;

	/**
	 * The switch unboxes the Byte and compares it with the int case labels, so -1 matches CANCEL.
	 */
	public static String getDesc(Byte code){
		// Null and codes outside -1 to 5 return an empty string.
		if(code == null) return "";
		switch(code){
			case -1: return "订单取消";
			case  0: return "待审核"; //订单新建
			case  1: return "待财务审核"; //财务审核
			case  2: return "待出库审核"; //出库审核
			case  3: return "待发货确认"; //订单发货确认
			case  4: return "待收货确认"; //订单收货确认
			case  5: return "订单完结"; //订单完结
			default:return "";
		}
	}

}
