/*
 * Builds the refund call for an earlier payment and receives its reply in the same type. A caller
 * sets the new order id, date and amount, the original order's id, date and trace, and who pays
 * the fee. For a split refund it also sets a list of RefundCmd entries, then calls doRequest. That
 * method posts this object, with an API context from the base class, to the address from
 * getRequestUrl and passes the reply through the inherited convertResult. Fields such as ret_code,
 * ret_msg and links come from MerchantBaseRequest.
 */
package com.lordavel.smdh.starter.umpay.model.refund;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import java.util.List;

public class RefundRequest extends MerchantBaseRequest{
	
	private String notify_url;   //后台通知地址
	private String order_id;   //支付订单号
    private String mer_date;     //订单日期
	private String amount;     //退款总金额
	private String ori_order_id;  //原支付订单号
	private String ori_mer_date;  //原支付商户日期
	private String ori_mer_trace;    //原商家流水号
	private String fee_payer;      //手续费承担方
	/**
	 * Each RefundCmd names a split order and the refund and fee amounts for it. The list is stored
	 * as given and stays null unless set.
	 */
	private List<RefundCmd> refund_cmd;  //拆分退款信息
	/**
	 * Path appended to the host prefix (umpay.url) in getRequestUrl, so it must keep its leading slash.
	 */
	private String url="/refund/refundOrder";
	private String mer_check_date;

	/**
	 * With host() yielding "H", this returns "H/refund/refundOrder".
	 */
	@Override
	public String getRequestUrl() {
		return host() +url;
	}

	/**
	 * Posts this object and converts the reply to RefundRequest; any exception from the post or
	 * the conversion reaches the caller.
	 */
	@Override
	public RefundRequest doRequest() throws Exception {
		UMFResponse.Message<RefundRequest> message = UMFUtil.post(createAPIContext(), this,RefundRequest.class);
		MerchantBaseRequest result = convertResult(message, RefundRequest.class);
		// A null from convertResult is returned as null, so callers must check for it before
		// reading ret_code or ret_msg.
		if(result == null){
			return null;
		}
		// The cast expects convertResult to have built a RefundRequest from the class argument;
		// any other subtype would throw ClassCastException.
		return (RefundRequest)result;
	}

	/**
	 * Reads and writes the mer_id field declared in MerchantBaseRequest; these overrides add no
	 * behaviour.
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

	public String getOri_order_id() {
		return ori_order_id;
	}

	public void setOri_order_id(String ori_order_id) {
		this.ori_order_id = ori_order_id;
	}

	public String getOri_mer_date() {
		return ori_mer_date;
	}

	public void setOri_mer_date(String ori_mer_date) {
		this.ori_mer_date = ori_mer_date;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getMer_date() {
		return mer_date;
	}

	public void setMer_date(String mer_date) {
		this.mer_date = mer_date;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOri_mer_trace() {
		return ori_mer_trace;
	}

	public void setOri_mer_trace(String ori_mer_trace) {
		this.ori_mer_trace = ori_mer_trace;
	}

	public String getFee_payer() {
		return fee_payer;
	}

	public void setFee_payer(String fee_payer) {
		this.fee_payer = fee_payer;
	}

	public String getMer_check_date() {
		return mer_check_date;
	}

	public void setMer_check_date(String mer_check_date) {
		this.mer_check_date = mer_check_date;
	}

	public List<RefundCmd> getRefund_cmd() {
		return refund_cmd;
	}

	public void setRefund_cmd(List<RefundCmd> refund_cmd) {
		this.refund_cmd = refund_cmd;
	}

	/**
	 * Lists own fields, printing refund_cmd through the list's own toString, then the inherited
	 * version, mer_id, ret_code, ret_msg and links.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RefundRequest [notify_url=");
		builder.append(notify_url);
		builder.append(", order_id=");
		builder.append(order_id);
		builder.append(", mer_date=");
		builder.append(mer_date);
		builder.append(", amount=");
		builder.append(amount);
		builder.append(", ori_order_id=");
		builder.append(ori_order_id);
		builder.append(", ori_mer_date=");
		builder.append(ori_mer_date);
		builder.append(", ori_mer_trace=");
		builder.append(ori_mer_trace);
		builder.append(", fee_payer=");
		builder.append(fee_payer);
		builder.append(", refund_cmd=");
		builder.append(refund_cmd);
		builder.append(", url=");
		builder.append(url);
		builder.append(", mer_check_date=");
		builder.append(mer_check_date);
		builder.append(", version=");
		builder.append(version);
		builder.append(", mer_id=");
		builder.append(mer_id);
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
