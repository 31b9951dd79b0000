/*
 * Models the order step of a quick card payment on the UMF platform. The caller sends the amount,
 * the merchant customer id, a card number field and an agreement number field, and gets back
 * card_type, gate_id and pay_elements. doRequest builds a fresh API context, posts this object
 * through UMFUtil, and returns whatever the inherited convertResult yields, which may be null.
 * Nothing here passes trade_no or p_agreement_id on to a later call; the caller copies them.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

public class PaymentQuickOrder extends MerchantBaseRequest {

	private String notify_url; // 后台通知地址

	private String trade_no; // 商户平台接口唯一流水号

	private String mer_trace; // 商户流水号

	private String amount; // 金额

	private String mer_cust_id; // 商户用户id

	private String card_id; // 卡号

	/**
	 * Declared among the inputs; no reply field of this class carries an agreement number back.
	 */
	private String p_agreement_id; // 入参 协议号

	/**
	 * Path only. getRequestUrl puts the base address (umpay.url) in front.
	 */
	private String url = "/payment/quick/order";

	/**
	 * 以下是返回结果
	 */
	private String card_type;// 卡类型

	private String gate_id;// 银行代码

	/**
	 * Kept as one String; this class neither splits nor parses it, so any structure inside is left
	 * to the caller.
	 */
	private String pay_elements;// 支付要素 信息

	/**
	 * Returns the base address (umpay.url) followed by url.
	 */
	@Override
	public String getRequestUrl() {
		// No separator is inserted: base X gives X/payment/quick/order.
		return host() + this.url;
	}

	/**
	 * 该方法封装了UMF的post接口调用逻辑
	 *
	 * @return PaymentQuickOrder
	 * @throws Exception
	 */
	@Override
	public PaymentQuickOrder doRequest() throws Exception {

		// Sends this object itself as the request, with PaymentQuickOrder.class fixing the reply
		// type.
		UMFResponse.Message<PaymentQuickOrder> umfMsg = UMFUtil.post(this.createAPIContext(), this,
				PaymentQuickOrder.class);
		MerchantBaseRequest temp = this.convertResult(umfMsg, PaymentQuickOrder.class);
		// A null from convertResult is passed straight back, so check it before reading card_type
		// or gate_id.
		if (temp == null) {
			return null;
		}
		// The cast holds only if convertResult returns the class it was given; otherwise
		// ClassCastException is thrown here.
		return (PaymentQuickOrder) temp;
	}

	@Override
	public String getMer_id() {
		return this.mer_id;
	}

	@Override
	public void setMer_id(final String mer_id) {
		this.mer_id = mer_id;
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

	public String getTrade_no() {
		return this.trade_no;
	}

	public void setTrade_no(final String trade_no) {
		this.trade_no = trade_no;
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

	public String getCard_type() {
		return this.card_type;
	}

	public void setCard_type(final String card_type) {
		this.card_type = card_type;
	}

	public String getGate_id() {
		return this.gate_id;
	}

	public void setGate_id(final String gate_id) {
		this.gate_id = gate_id;
	}

	public String getCard_id() {
		return this.card_id;
	}

	public void setCard_id(final String card_id) {
		this.card_id = card_id;
	}

	public String getP_agreement_id() {
		return this.p_agreement_id;
	}

	public void setP_agreement_id(final String p_agreement_id) {
		this.p_agreement_id = p_agreement_id;
	}

	public String getPay_elements() {
		return this.pay_elements;
	}

	public void setPay_elements(final String pay_elements) {
		this.pay_elements = pay_elements;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field declared here, url and the reply fields included, followed by the
		// inherited version, mer_id, ret_code, ret_msg and links.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentQuickOrder [notify_url=");
		builder.append(this.notify_url);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
		builder.append(", mer_trace=");
		builder.append(this.mer_trace);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", mer_cust_id=");
		builder.append(this.mer_cust_id);
		builder.append(", card_id=");
		builder.append(this.card_id);
		builder.append(", p_agreement_id=");
		builder.append(this.p_agreement_id);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", card_type=");
		builder.append(this.card_type);
		builder.append(", gate_id=");
		builder.append(this.gate_id);
		builder.append(", pay_elements=");
		builder.append(this.pay_elements);
		builder.append(", version=");
		builder.append(this.version);
		builder.append(", mer_id=");
		builder.append(this.mer_id);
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
