/*
 * Models the confirm step of a quick card payment on the UMF platform. It carries a verification
 * code, card and identity details, an agreement number and the amount, and gets back settle_amt,
 * mer_check_date, gate_id and last_four_cardid. doRequest builds a fresh API context, posts this
 * object through UMFUtil, and maps the reply through the inherited convertResult. Nothing in the
 * class links it to PaymentQuickOrder, so a caller carries trade_no or p_agreement_id across by
 * hand. Reply fields are read from the object doRequest returns.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

public class PaymentQuickConfirm extends MerchantBaseRequest {

	private String notify_url; // 后台通知地址

	private String trade_no; // 商户平台接口唯一流水号

	private String mer_trace; // 商户流水号

	private String bank_mobile_id; // 手机转账号

	private String verify_code; // 验证码

	private String card_id; // 卡号

	private String card_holder; // 持卡人姓名

	private String identity_type; // 证件类型

	private String identity_code; // 证件号码

	private String valid_date; // 有效期

	private String cvv2; // 卡背面的三位数

	/**
	 * Copied in by the caller, like trade_no; this class has no step that fetches it.
	 */
	private String p_agreement_id; // 协议号 下单成功以后返回，用于商户在付款时传入

	/**
	 * Path only. getRequestUrl puts the base address (umpay.url) in front, so this must start with a
	 * slash.
	 */
	private String url = "/payment/quick/confirm";

	/**
	 * An input even though it is declared after url; it is a String and is never parsed here, so
	 * going by the unit note, "1250" means 12.50 yuan.
	 */
	private String amount; // 金额 单位：分

	/**
	 * 以下是返回结果
	 */
	private String settle_amt; // 结算金额 商户结算金额

	private String mer_check_date; // 检查日期

	private String gate_id; // 银行代码

	private String last_four_cardid; // 银行卡号后四位

	/**
	 * Returns the base address (umpay.url) followed by url.
	 */
	@Override
	public String getRequestUrl() {
		// Concatenation only: base X yields X/payment/quick/confirm, and a base ending in a slash
		// would produce a double slash.
		return host() + this.url;
	}

	/**
	 * 该方法封装了UMF的post接口调用逻辑
	 *
	 * @return PaymentQuickConfirm
	 * @throws Exception
	 */
	@Override
	public PaymentQuickConfirm doRequest() throws Exception {

		// This object is the request body, and the class literal tells UMFUtil to build a
		// PaymentQuickConfirm reply message.
		UMFResponse.Message<PaymentQuickConfirm> umfMsg = UMFUtil.post(this.createAPIContext(), this,
				PaymentQuickConfirm.class);
		MerchantBaseRequest temp = this.convertResult(umfMsg, PaymentQuickConfirm.class);
		// When convertResult yields null, that null reaches the caller, who must check it before
		// reading gate_id or last_four_cardid.
		if (temp == null) {
			return null;
		}
		// The cast assumes convertResult returns the class it was handed; any other
		// MerchantBaseRequest subtype throws ClassCastException here.
		return (PaymentQuickConfirm) temp;
	}

	@Override
	public String getMer_id() {
		// Reads the inherited mer_id field directly; the setter below writes the same field, and
		// toString prints that value first.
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

	public String getBank_mobile_id() {
		return this.bank_mobile_id;
	}

	public void setBank_mobile_id(final String bank_mobile_id) {
		this.bank_mobile_id = bank_mobile_id;
	}

	public String getCard_holder() {
		return this.card_holder;
	}

	public void setCard_holder(final String card_holder) {
		this.card_holder = card_holder;
	}

	public String getIdentity_type() {
		return this.identity_type;
	}

	public void setIdentity_type(final String identity_type) {
		this.identity_type = identity_type;
	}

	public String getIdentity_code() {
		return this.identity_code;
	}

	public void setIdentity_code(final String identity_code) {
		this.identity_code = identity_code;
	}

	public String getValid_date() {
		return this.valid_date;
	}

	public void setValid_date(final String valid_date) {
		this.valid_date = valid_date;
	}

	public String getCvv2() {
		return this.cvv2;
	}

	public void setCvv2(final String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getVerify_code() {
		return this.verify_code;
	}

	public void setVerify_code(final String verify_code) {
		this.verify_code = verify_code;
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

	public String getGate_id() {
		return this.gate_id;
	}

	public void setGate_id(final String gate_id) {
		this.gate_id = gate_id;
	}

	public String getLast_four_cardid() {
		return this.last_four_cardid;
	}

	public void setLast_four_cardid(final String last_four_cardid) {
		this.last_four_cardid = last_four_cardid;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field declared here, including the card number, holder, identity code,
		// validity date, cvv2 and verification code, then the inherited version, ret_code, ret_msg
		// and links.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentQuickConfirm [mer_id=");
		builder.append(this.mer_id);
		builder.append(", notify_url=");
		builder.append(this.notify_url);
		builder.append(", mer_trace=");
		builder.append(this.mer_trace);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
		builder.append(", bank_mobile_id=");
		builder.append(this.bank_mobile_id);
		builder.append(", verify_code=");
		builder.append(this.verify_code);
		builder.append(", card_id=");
		builder.append(this.card_id);
		builder.append(", card_holder=");
		builder.append(this.card_holder);
		builder.append(", identity_type=");
		builder.append(this.identity_type);
		builder.append(", identity_code=");
		builder.append(this.identity_code);
		builder.append(", valid_date=");
		builder.append(this.valid_date);
		builder.append(", cvv2=");
		builder.append(this.cvv2);
		builder.append(", p_agreement_id=");
		builder.append(this.p_agreement_id);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", settle_amt=");
		builder.append(this.settle_amt);
		builder.append(", mer_check_date=");
		builder.append(this.mer_check_date);
		builder.append(", gate_id=");
		builder.append(this.gate_id);
		builder.append(", last_four_cardid=");
		builder.append(this.last_four_cardid);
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
