/*
 * Pairs refund_times, kept as a string, with a list of RefundDetail records. No check ties
 * refund_times to the size of the list.
 */
package com.lordavel.smdh.starter.umpay.model.order;

import java.util.List;

public class RefundInfo {
	private String refund_times;
	private List<RefundDetail> refund_detail;

	public String getRefund_times() {
		return this.refund_times;
	}

	public void setRefund_times(String refund_times) {
		this.refund_times = refund_times;
	}

	/**
	 * A fresh object prints RefundInfo [refund_times=null, refund_detail=null]. A filled list
	 * shows each RefundDetail through its own toString.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RefundInfo [refund_times=");
		builder.append(this.refund_times);
		builder.append(", refund_detail=");
		builder.append(this.refund_detail);
		builder.append("]");
		return builder.toString();
	}

	public List<RefundDetail> getRefund_detail() {
		return this.refund_detail;
	}

	public void setRefund_detail(List<RefundDetail> refund_detail) {
		this.refund_detail = refund_detail;
	}
}
