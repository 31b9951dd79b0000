/*
 * Describes one entry of RefundInfo.refund_detail: refund_order_id, refund_mer_date, refund_amount
 * and refund_order_state, all strings. Nothing here checks the amount or the state values.
 */
package com.lordavel.smdh.starter.umpay.model.order;

public class RefundDetail {
	private String refund_order_id;
	private String refund_mer_date;
	private String refund_amount;
	private String refund_order_state;

	public String getRefund_order_id() {
		return this.refund_order_id;
	}

	public void setRefund_order_id(String refund_order_id) {
		this.refund_order_id = refund_order_id;
	}

	public String getRefund_mer_date() {
		return this.refund_mer_date;
	}

	public void setRefund_mer_date(String refund_mer_date) {
		this.refund_mer_date = refund_mer_date;
	}

	public String getRefund_amount() {
		return this.refund_amount;
	}

	public void setRefund_amount(String refund_amount) {
		this.refund_amount = refund_amount;
	}

	public String getRefund_order_state() {
		return this.refund_order_state;
	}

	public void setRefund_order_state(String refund_order_state) {
		this.refund_order_state = refund_order_state;
	}

	/**
	 * Fields print in declaration order. A fresh object prints RefundDetail [refund_order_id=null,
	 * refund_mer_date=null, refund_amount=null, refund_order_state=null].
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RefundDetail [refund_order_id=");
		builder.append(this.refund_order_id);
		builder.append(", refund_mer_date=");
		builder.append(this.refund_mer_date);
		builder.append(", refund_amount=");
		builder.append(this.refund_amount);
		builder.append(", refund_order_state=");
		builder.append(this.refund_order_state);
		builder.append("]");
		return builder.toString();
	}
}
