/*
 * Holds one split-refund entry: a split order id with its refund and fee amounts, all kept as
 * strings. RefundRequest carries a list of these in refund_cmd, and this class defines no request
 * path or doRequest of its own.
 */
package com.lordavel.smdh.starter.umpay.model.refund;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;

public class RefundCmd extends MerchantBaseRequest{

	private String split_order_id;
	private String refund_amount;
	private String fee_amount;

	public String getSplit_order_id() {
		return split_order_id;
	}

	public void setSplit_order_id(String split_order_id) {
		this.split_order_id = split_order_id;
	}

	public String getRefund_amount() {
		return refund_amount;
	}

	public void setRefund_amount(String refund_amount) {
		this.refund_amount = refund_amount;
	}

	public String getFee_amount() {
		return fee_amount;
	}

	public void setFee_amount(String fee_amount) {
		this.fee_amount = fee_amount;
	}
	
}
