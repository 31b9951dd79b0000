/*
 * Posts a payment to the UMF platform that names an agreement number, p_agreement_id, and carries
 * no card fields. A caller sets trade_no, p_agreement_id, amount and the other inputs, calls
 * doRequest, and reads settle_amt and mer_check_date from the object it returns. doRequest builds
 * a fresh API context, posts this object through UMFUtil, and maps the reply through the inherited
 * convertResult.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

public class PaymentEntrusted extends MerchantBaseRequest {

	private String trade_no; // 商户平台接口唯一流水号

	/**
	 * This class never fills it by itself; the caller must copy it in before doRequest.
	 */
	private String p_agreement_id; // 协议号 下单成功以后返回，用于商户在付款时传入

	private String notify_url; // 后台通知地址

	private String mer_trace; // 商户流水号

	private String amount; // 金额

	private String mer_cust_id; // 商户用户id

	/**
	 * Path only. getRequestUrl puts the base address (umpay.url) in front.
	 */
	private String url = "/payment/entrusted";

	/**
	 * 以下是返回结果
	 */
	private String settle_amt; // 结算金额 商户结算金额

	private String mer_check_date; // 检查日期

	/**
	 * Returns the base address (umpay.url) followed by url.
	 */
	@Override
	public String getRequestUrl() {
		// No separator is added, so the leading slash of the path is all that divides base and
		// path: base X yields X/payment/entrusted.
		return host() + this.url;
	}

	/**
	 * 该方法封装了UMF的post接口调用逻辑
	 *
	 * @return PaymentEntrusted
	 * @throws Exception
	 */
	@Override
	public PaymentEntrusted doRequest() throws Exception {

		// This object is sent as the request itself, and the class literal fixes the reply type to
		// PaymentEntrusted.
		UMFResponse.Message<PaymentEntrusted> umfMsg = UMFUtil.post(this.createAPIContext(), this,
				PaymentEntrusted.class);
		MerchantBaseRequest temp = this.convertResult(umfMsg, PaymentEntrusted.class);
		// A null from convertResult is returned as is, so callers must test for null before
		// reading settle_amt.
		if (temp == null) {
			return null;
		}
		// Relies on convertResult returning the class passed to it; any other subtype would throw
		// ClassCastException at this cast.
		return (PaymentEntrusted) temp;
	}

	@Override
	public String getMer_id() {
		return this.mer_id;
	}

	@Override
	public void setMer_id(final String mer_id) {
		this.mer_id = mer_id;
	}

	public String getTrade_no() {
		return this.trade_no;
	}

	public void setTrade_no(final String trade_no) {
		this.trade_no = trade_no;
	}

	public String getP_agreement_id() {
		return this.p_agreement_id;
	}

	public void setP_agreement_id(final String p_agreement_id) {
		this.p_agreement_id = p_agreement_id;
	}

	public String getNotify_url() {
		return this.notify_url;
	}

	public void setNotify_url(final String notify_url) {
		this.notify_url = notify_url;
	}

	public String getMer_trace() {
		return this.mer_trace;
	}

	public void setMer_trace(final String mer_trace) {
		this.mer_trace = mer_trace;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}

	public String getMer_cust_id() {
		return this.mer_cust_id;
	}

	public void setMer_cust_id(final String mer_cust_id) {
		this.mer_cust_id = mer_cust_id;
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Starts with the inherited mer_id, then every field of this class, url and the reply
		// fields included, and ends with the inherited version, ret_code, ret_msg and links.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentEntrusted [mer_id=");
		builder.append(this.mer_id);
		builder.append(", notify_url=");
		builder.append(this.notify_url);
		builder.append(", mer_trace=");
		builder.append(this.mer_trace);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", mer_cust_id=");
		builder.append(this.mer_cust_id);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", p_agreement_id=");
		builder.append(this.p_agreement_id);
		builder.append(", settle_amt=");
		builder.append(this.settle_amt);
		builder.append(", mer_check_date=");
		builder.append(this.mer_check_date);
		builder.append(", version=");
		builder.append(this.version);
		builder.append(", ret_code=");
		builder.append(this.ret_code);
		builder.append(", ret_msg=");
		builder.append(this.ret_msg);
		builder.append(", links=");
		builder.append(this.links);
		builder.append("]");
		return builder.toString();
	}

}
