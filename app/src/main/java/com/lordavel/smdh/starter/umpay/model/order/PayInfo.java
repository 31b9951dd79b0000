/*
 * Pairs pay_times, kept as a string, with a list of PayDetail entries. The class only stores and
 * prints them, and no check ties the two together.
 */
package com.lordavel.smdh.starter.umpay.model.order;

import java.util.List;

public class PayInfo {
	private String pay_times;
	private List<PayDetail> pay_detail;

	public String getPay_times() {
		return this.pay_times;
	}

	public void setPay_times(String pay_times) {
		this.pay_times = pay_times;
	}

	/**
	 * The list prints through List.toString, so each PayDetail appears as its own toString output.
	 * A null list prints as null.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PayInfo [pay_times=");
		builder.append(this.pay_times);
		builder.append(", pay_detail=");
		builder.append(this.pay_detail);
		builder.append("]");
		return builder.toString();
	}

	public List<PayDetail> getPay_detail() {
		return this.pay_detail;
	}

	public void setPay_detail(List<PayDetail> pay_detail) {
		this.pay_detail = pay_detail;
	}
}
