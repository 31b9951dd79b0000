/*
 * Turns an incoming HTTP callback from the UMF platform into a typed notice. getNotifyResult hands
 * the servlet request to UMFUtil.getBackReqMessage and passes the resulting message to the
 * inherited static convertResult. Unlike the request classes, it has no doRequest or URL: it is
 * built from a received request, not sent. Its fields echo values such as order_id, mer_trace,
 * amount, settle_amt and mer_check_date that the request classes also carry.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.BaseBackNotify;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import javax.servlet.http.HttpServletRequest;

public class PaymentBackNotify extends BaseBackNotify {

	private String busi_type; // 业务类型 Fast:快捷支付 EPayment网银支付

	private String order_id; // 订单号（后台传递参数）

	private String mer_date; // 商户日期（后台传递参数）

	private String mer_trace; // 商户流水号（后台传递参数）

	private String amount; // 金额,单位为分（后台传递参数）

	private String pay_type; // 支付方式（后台传递参数） Fast:快捷支付 EPayment网银支付

	private String settle_amt; // 结算金额

	private String mer_check_date; // 商户检查日期（后台传递参数）

	/**
	 * Static, so a request handler can call it before any notice object exists; it returns null
	 * whenever convertResult does, so the handler must check before reading order_id or amount.
	 */
	public static PaymentBackNotify getNotifyResult(final HttpServletRequest request) throws Exception {
		UMFResponse.Message<PaymentBackNotify> umfMsg = UMFUtil.getBackReqMessage(request, PaymentBackNotify.class);
		BaseBackNotify temp = convertResult(umfMsg, PaymentBackNotify.class);
		if (temp == null) {
			return null;
		}
		// The cast assumes convertResult returns the class it was given; another BaseBackNotify
		// subtype would throw ClassCastException here.
		return (PaymentBackNotify) temp;
	}

	@Override
	public String getMer_id() {
		return this.mer_id;
	}

	@Override
	public void setMer_id(final String mer_id) {
		this.mer_id = mer_id;
	}

	public String getBusi_type() {
		return this.busi_type;
	}

	public void setBusi_type(final String busi_type) {
		this.busi_type = busi_type;
	}

	public String getMer_trace() {
		return this.mer_trace;
	}

	public void setMer_trace(final String mer_trace) {
		this.mer_trace = mer_trace;
	}

	public String getOrder_id() {
		return this.order_id;
	}

	public void setOrder_id(final String order_id) {
		this.order_id = order_id;
	}

	public String getMer_date() {
		return this.mer_date;
	}

	public void setMer_date(final String mer_date) {
		this.mer_date = mer_date;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}

	public String getSettle_amt() {
		return this.settle_amt;
	}

	public void setSettle_amt(final String settle_amt) {
		this.settle_amt = settle_amt;
	}

	public String getMer_check_date() {
		return this.mer_check_date;
	}

	public void setMer_check_date(final String mer_check_date) {
		this.mer_check_date = mer_check_date;
	}

	public String getPay_type() {
		return this.pay_type;
	}

	public void setPay_type(final String pay_type) {
		this.pay_type = pay_type;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Unlike the request classes, prints no ret_code, ret_msg or links: only this class's
		// fields plus the inherited mer_id and version.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentBackNotify [busi_type=");
		builder.append(this.busi_type);
		builder.append(", order_id=");
		builder.append(this.order_id);
		builder.append(", mer_date=");
		builder.append(this.mer_date);
		builder.append(", mer_trace=");
		builder.append(this.mer_trace);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", pay_type=");
		builder.append(this.pay_type);
		builder.append(", settle_amt=");
		builder.append(this.settle_amt);
		builder.append(", mer_check_date=");
		builder.append(this.mer_check_date);
		builder.append(", mer_id=");
		builder.append(this.mer_id);
		builder.append(", version=");
		builder.append(this.version);
		builder.append("]");
		return builder.toString();
	}

}
