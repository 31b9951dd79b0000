/*
 * Models the app payment order call to the UMF payment platform. One class holds both the input
 * fields and the response fields listed under the 以下是返回结果 comment, so a single type serves as
 * request and as reply. A caller fills the inputs, calls doRequest, and reads pay_trade_no,
 * pay_sign, order_id and mer_date from the object it gets back. doRequest builds an API context,
 * posts this object through UMFUtil, and passes the typed message to the inherited convertResult.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

public class PaymentAppPayOrder extends MerchantBaseRequest {

	private String notify_url; // 后台通知地址

	private String trade_no; // 支付流水号 商户平台接口唯一流水号

	private String mer_trace; // 商户流水号

	/**
	 * Kept as a String and never parsed or checked in this class, so the text the caller sets
	 * travels unchanged inside this object; going by the unit note, "1250" stands for 12.50 yuan.
	 */
	private String amount; // 金额 单位：分

	private String goods_inf; // 商品信息

	private String user_ip;// 用户使用设备ip

	private String remark; // 商户备注

	/**
	 * Path only. getRequestUrl puts the base address (umpay.url) in front, so this must start with a
	 * slash.
	 */
	private String url = "/payment/appPayOrder";

	/**
	 * 以下是返回结果
	 */
	private String pay_trade_no; // 系统自动生成支付流水号

	private String pay_sign; // 支付签名

	private String order_id; // 订单号:系统自动生成的订单号

	private String mer_date;// 商户日期

	/**
	 * @return the mer_date
	 */
	public String getMer_date() {
		return this.mer_date;
	}

	/**
	 * @param mer_date
	 *            the mer_date to set
	 */
	public void setMer_date(String mer_date) {
		this.mer_date = mer_date;
	}

	/**
	 * Returns the base address (umpay.url) followed by url.
	 */
	@Override
	public String getRequestUrl() {
		// Plain concatenation with no separator added, so a base X gives X/payment/appPayOrder,
		// and a base that already ends in a slash gives a double slash.
		return host() + this.url;
	}

	/**
	 * 该方法封装了UMF的post接口调用逻辑
	 *
	 * @return PaymentAppPayOrder
	 * @throws Exception
	 */
	@Override
	public PaymentAppPayOrder doRequest() throws Exception {

		// A new API context is built on every call, and this object itself is the request; the
		// class literal tells UMFUtil which type to build the reply message for.
		UMFResponse.Message<PaymentAppPayOrder> umfMsg = UMFUtil.post(this.createAPIContext(), this,
				PaymentAppPayOrder.class);
		MerchantBaseRequest temp = this.convertResult(umfMsg, PaymentAppPayOrder.class);
		// A null from convertResult is handed straight back, so callers must check for null before
		// reading pay_sign or order_id.
		if (temp == null) {
			return null;
		}
		// The cast assumes convertResult returns an instance of the class passed to it; any other
		// MerchantBaseRequest subtype would throw ClassCastException here.
		return (PaymentAppPayOrder) temp;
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

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public String getOrder_id() {
		return this.order_id;
	}

	public void setOrder_id(final String order_id) {
		this.order_id = order_id;
	}

	public String getPay_sign() {
		return this.pay_sign;
	}

	public void setPay_sign(final String pay_sign) {
		this.pay_sign = pay_sign;
	}

	public String getGoods_inf() {
		return this.goods_inf;
	}

	public void setGoods_inf(final String goods_inf) {
		this.goods_inf = goods_inf;
	}

	public String getUser_ip() {
		return this.user_ip;
	}

	public void setUser_ip(final String user_ip) {
		this.user_ip = user_ip;
	}

	public String getPay_trade_no() {
		return this.pay_trade_no;
	}

	public void setPay_trade_no(final String pay_trade_no) {
		this.pay_trade_no = pay_trade_no;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field declared here, url and the reply fields included, then the inherited
		// version, mer_id, ret_code, ret_msg and links; unset values print as null.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentAppPayOrder [notify_url=");
		builder.append(this.notify_url);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
		builder.append(", mer_trace=");
		builder.append(this.mer_trace);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", goods_inf=");
		builder.append(this.goods_inf);
		builder.append(", user_ip=");
		builder.append(this.user_ip);
		builder.append(", remark=");
		builder.append(this.remark);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", pay_trade_no=");
		builder.append(this.pay_trade_no);
		builder.append(", pay_sign=");
		builder.append(this.pay_sign);
		builder.append(", order_id=");
		builder.append(this.order_id);
		builder.append(", mer_date=");
		builder.append(this.mer_date);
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
