/*
 * Holds split_user_id and split_total_amount, both strings, together with a split_user_detail list
 * of SplitUserDetail entries. Nothing here ties split_total_amount to the amounts in the list; the
 * class only stores and prints them.
 */
package com.lordavel.smdh.starter.umpay.model.order;

import java.util.List;

public class SplitInfo {
	private String split_user_id;
	private String split_total_amount;
	private List<SplitUserDetail> split_user_detail;

	public String getSplit_user_id() {
		return this.split_user_id;
	}

	public void setSplit_user_id(String split_user_id) {
		this.split_user_id = split_user_id;
	}

	public String getSplit_total_amount() {
		return this.split_total_amount;
	}

	public void setSplit_total_amount(String split_total_amount) {
		this.split_total_amount = split_total_amount;
	}

	/**
	 * The detail list prints last, through each SplitUserDetail's own toString. A null list prints
	 * as null.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SplitInfo [split_user_id=");
		builder.append(this.split_user_id);
		builder.append(", split_total_amount=");
		builder.append(this.split_total_amount);
		builder.append(", split_user_detail=");
		builder.append(this.split_user_detail);
		builder.append("]");
		return builder.toString();
	}

	public List<SplitUserDetail> getSplit_user_detail() {
		return this.split_user_detail;
	}

	public void setSplit_user_detail(List<SplitUserDetail> split_user_detail) {
		this.split_user_detail = split_user_detail;
	}
}
