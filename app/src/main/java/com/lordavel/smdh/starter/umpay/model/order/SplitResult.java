/*
 * Holds one entry of ConsumeFinishOrder.split_result: split_order_id, split_mer_date, in_user_id,
 * split_amount and split_state, all strings. Compared with SplitCmd, it lacks split_category and
 * is_fee_payer and adds split_state. Both classes share split_order_id, split_mer_date, in_user_id
 * and split_amount.
 */
package com.lordavel.smdh.starter.umpay.model.order;

public class SplitResult {
	private String split_order_id;
	private String split_mer_date;
	private String in_user_id;
	private String split_amount;
	private String split_state;

	public String getSplit_order_id() {
		return this.split_order_id;
	}

	public void setSplit_order_id(String split_order_id) {
		this.split_order_id = split_order_id;
	}

	public String getSplit_mer_date() {
		return this.split_mer_date;
	}

	public void setSplit_mer_date(String split_mer_date) {
		this.split_mer_date = split_mer_date;
	}

	public String getIn_user_id() {
		return this.in_user_id;
	}

	public void setIn_user_id(String in_user_id) {
		this.in_user_id = in_user_id;
	}

	public String getSplit_amount() {
		return this.split_amount;
	}

	public void setSplit_amount(String split_amount) {
		this.split_amount = split_amount;
	}

	public String getSplit_state() {
		return this.split_state;
	}

	public void setSplit_state(String split_state) {
		this.split_state = split_state;
	}

	/**
	 * As in SplitCmd, every value appears twice, once read directly and once through its getter.
	 * Five fields give ten name=value pairs, so a fresh object prints ten null entries.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SplitResult [split_order_id=");
		builder.append(this.split_order_id);
		builder.append(", split_mer_date=");
		builder.append(this.split_mer_date);
		builder.append(", in_user_id=");
		builder.append(this.in_user_id);
		builder.append(", split_amount=");
		builder.append(this.split_amount);
		builder.append(", split_state=");
		builder.append(this.split_state);
		builder.append(", getSplit_order_id()=");
		builder.append(getSplit_order_id());
		builder.append(", getSplit_mer_date()=");
		builder.append(getSplit_mer_date());
		builder.append(", getIn_user_id()=");
		builder.append(getIn_user_id());
		builder.append(", getSplit_amount()=");
		builder.append(getSplit_amount());
		builder.append(", getSplit_state()=");
		builder.append(getSplit_state());
		builder.append("]");
		return builder.toString();
	}
}
