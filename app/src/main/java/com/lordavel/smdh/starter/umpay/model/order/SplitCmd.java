/*
 * Describes one entry of ConsumeGenaralOrder.split_cmd: split_order_id, split_mer_date,
 * in_user_id, split_category, split_amount and is_fee_payer, all strings. The class only stores
 * and prints them. It does not check which values split_category or is_fee_payer accept, or
 * whether split_amount is a number.
 */
package com.lordavel.smdh.starter.umpay.model.order;

public class SplitCmd {
	private String split_order_id;
	private String split_mer_date;
	private String in_user_id;
	private String split_category;
	private String split_amount;
	private String is_fee_payer;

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

	public String getSplit_category() {
		return this.split_category;
	}

	public void setSplit_category(String split_category) {
		this.split_category = split_category;
	}

	public String getSplit_amount() {
		return this.split_amount;
	}

	public void setSplit_amount(String split_amount) {
		this.split_amount = split_amount;
	}

	public String getIs_fee_payer() {
		return this.is_fee_payer;
	}

	public void setIs_fee_payer(String is_fee_payer) {
		this.is_fee_payer = is_fee_payer;
	}

	/**
	 * Each field is printed twice, first read directly and then through its getter. The getters
	 * return the fields unchanged, so both halves show the same values; for example,
	 * split_amount=100 is followed later by getSplit_amount()=100.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SplitCmd [split_order_id=");
		builder.append(this.split_order_id);
		builder.append(", split_mer_date=");
		builder.append(this.split_mer_date);
		builder.append(", in_user_id=");
		builder.append(this.in_user_id);
		builder.append(", split_category=");
		builder.append(this.split_category);
		builder.append(", split_amount=");
		builder.append(this.split_amount);
		builder.append(", is_fee_payer=");
		builder.append(this.is_fee_payer);
		// The getter half follows the direct fields. A subclass that overrides a getter would make
		// this half differ from the first.
		builder.append(", getSplit_order_id()=");
		builder.append(getSplit_order_id());
		builder.append(", getSplit_mer_date()=");
		builder.append(getSplit_mer_date());
		builder.append(", getIn_user_id()=");
		builder.append(getIn_user_id());
		builder.append(", getSplit_category()=");
		builder.append(getSplit_category());
		builder.append(", getSplit_amount()=");
		builder.append(getSplit_amount());
		builder.append(", getIs_fee_payer()=");
		builder.append(getIs_fee_payer());
		builder.append("]");
		return builder.toString();
	}
}
