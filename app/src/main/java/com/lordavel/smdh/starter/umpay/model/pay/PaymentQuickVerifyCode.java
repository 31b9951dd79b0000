/*
 * Describes the quick-payment call that resends a verification code, and also holds that call's
 * reply. A caller fills the order, card and holder fields, then calls doRequest. doRequest hands
 * this object and an API context from the base class to UMFUtil.post, aimed at the address built
 * by getRequestUrl. The reply message goes through the inherited convertResult, which yields the
 * typed result or null for the caller. Fields such as version, ret_code, ret_msg and links are
 * inherited from MerchantBaseRequest and shared with the other request classes.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

/**
 * 快捷支付-重新发送验证码
 * 
 *
 */
public class PaymentQuickVerifyCode extends MerchantBaseRequest{

	private String notify_url; // 后台通知地址
	private String trade_no; // 商家交易订单号
	private String mer_trace; // 商家流水号
	private String bank_mobile_id; // 支付手机号
	private String card_id; // 银行卡号
	private String card_holder; // 持卡人姓名
	private String identity_type; // 持卡人证件类型
	private String identity_code; // 持卡人证件号码
	private String valid_date; // 卡有效期
	private String cvv2; // 卡安全码
	private String p_agreement_id; // 代扣协议号
	/**
	 * Only this path differs between request classes. getRequestUrl joins it to the host (umpay.url)
	 * prefix, so it must keep its leading slash.
	 */
	private String url = "/payment/quick/verifyCode";

	/**
	 * Joins the host prefix with the fixed path: if host() yields "H", the result is
	 * "H/payment/quick/verifyCode", so neither part should add or drop a slash.
	 */
	@Override
	public String getRequestUrl() {
		return host() +url;
	}

	/**
	 * Posts this object and asks for the reply typed as this class; any exception from the post or
	 * the conversion reaches the caller.
	 */
	@Override
	public PaymentQuickVerifyCode doRequest() throws Exception {
		UMFResponse.Message<PaymentQuickVerifyCode> message = UMFUtil.post(createAPIContext(), this, PaymentQuickVerifyCode.class);
		MerchantBaseRequest result = convertResult(message, PaymentQuickVerifyCode.class);
		// A null from convertResult is returned as null rather than cast, so callers must check
		// for it before reading ret_code or other reply fields.
		if(result==null)
			return null;
		// The cast expects convertResult to build an instance of the class it was given; any other
		// subtype here would throw ClassCastException.
		return (PaymentQuickVerifyCode)result;
	}

	/**
	 * Reads and writes the mer_id field declared in MerchantBaseRequest; these overrides add no
	 * behaviour of their own.
	 */
	@Override
	public String getMer_id() {
		return mer_id;
	}

	@Override
	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getMer_trace() {
		return mer_trace;
	}

	public void setMer_trace(String mer_trace) {
		this.mer_trace = mer_trace;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	public String getCard_id() {
		return card_id;
	}

	public void setCard_id(String card_id) {
		this.card_id = card_id;
	}

	public String getP_agreement_id() {
		return p_agreement_id;
	}

	public void setP_agreement_id(String p_agreement_id) {
		this.p_agreement_id = p_agreement_id;
	}

	public String getBank_mobile_id() {
		return bank_mobile_id;
	}

	public void setBank_mobile_id(String bank_mobile_id) {
		this.bank_mobile_id = bank_mobile_id;
	}

	public String getCard_holder() {
		return card_holder;
	}

	public void setCard_holder(String card_holder) {
		this.card_holder = card_holder;
	}

	public String getIdentity_type() {
		return identity_type;
	}

	public void setIdentity_type(String identity_type) {
		this.identity_type = identity_type;
	}

	public String getIdentity_code() {
		return identity_code;
	}

	public void setIdentity_code(String identity_code) {
		this.identity_code = identity_code;
	}

	public String getValid_date() {
		return valid_date;
	}

	public void setValid_date(String valid_date) {
		this.valid_date = valid_date;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	/**
	 * Prints this class's own fields, including url, and then the inherited version, ret_code,
	 * ret_msg and links; unset fields appear as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentQuickVerifyCode [mer_id=");
		builder.append(mer_id);
		builder.append(", notify_url=");
		builder.append(notify_url);
		builder.append(", mer_trace=");
		builder.append(mer_trace);
		builder.append(", trade_no=");
		builder.append(trade_no);
		builder.append(", bank_mobile_id=");
		builder.append(bank_mobile_id);
		builder.append(", card_id=");
		builder.append(card_id);
		builder.append(", card_holder=");
		builder.append(card_holder);
		builder.append(", identity_type=");
		builder.append(identity_type);
		builder.append(", identity_code=");
		builder.append(identity_code);
		builder.append(", valid_date=");
		builder.append(valid_date);
		builder.append(", cvv2=");
		builder.append(cvv2);
		builder.append(", p_agreement_id=");
		builder.append(p_agreement_id);
		builder.append(", url=");
		builder.append(url);
		builder.append(", version=");
		builder.append(version);
		builder.append(", ret_code=");
		builder.append(ret_code);
		builder.append(", ret_msg=");
		builder.append(ret_msg);
		builder.append(", links=");
		builder.append(links);
		builder.append("]");
		return builder.toString();
	}


}
