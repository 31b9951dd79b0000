/*
 * Serves as both the request and the reply for the /consume/genaralOrder call. The order is
 * described by order_id, mer_date, out_user_id, out_user_type, order_type, amount, order_channel
 * and remark, plus a split_cmd list of SplitCmd entries. doRequest posts the object through
 * UMFUtil.post and returns what convertResult builds from the response. trade_no is also carried,
 * and toString prints it.
 */
package com.lordavel.smdh.starter.umpay.model.order;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import java.util.List;

public class ConsumeGenaralOrder extends MerchantBaseRequest {
	private String notify_url;
	private String order_id;
	private String mer_date;
	private String out_user_id;
	private String out_user_type;
	private String order_type;
	/**
	 * amount is a plain string, so this class checks no numeric format or range.
	 */
	private String amount;
	private String order_channel;
	private String remark;

	/**
	 * Each SplitCmd carries its own split_order_id, split_mer_date, in_user_id, split_category,
	 * split_amount and is_fee_payer. Nothing in this class checks that the split_amount values
	 * relate to amount. The list is null until setSplit_cmd assigns it.
	 */
	private List<SplitCmd> split_cmd;
	/**
	 * A fixed path appended to host() by getRequestUrl. No setter changes it, so every order of
	 * this class goes to the same address.
	 */
	private String url = "/consume/genaralOrder";
	private String trade_no;

	public String getRequestUrl() {
		return host() + this.url;
	}

	/**
	 * Calls createAPIContext, posts this object, and converts the reply with this class as the
	 * target. It returns null when the conversion gives null and otherwise casts the result, which
	 * throws ClassCastException if convertResult built a different type.
	 */
	public ConsumeGenaralOrder doRequest() throws Exception {
		UMFResponse.Message<ConsumeGenaralOrder> response = UMFUtil.post(createAPIContext(), this,
				ConsumeGenaralOrder.class);
		MerchantBaseRequest baseResult = convertResult(response, ConsumeGenaralOrder.class);

		if (null == baseResult) {
			return null;
		}
		return (ConsumeGenaralOrder) baseResult;
	}

	public String getMer_id() {
		return this.mer_id;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getOrder_id() {
		return this.order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getMer_date() {
		return this.mer_date;
	}

	public void setMer_date(String mer_date) {
		this.mer_date = mer_date;
	}

	public String getNotify_url() {
		return this.notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getTrade_no() {
		return this.trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	public String getOut_user_id() {
		return this.out_user_id;
	}

	public void setOut_user_id(String out_user_id) {
		this.out_user_id = out_user_id;
	}

	public String getOut_user_type() {
		return this.out_user_type;
	}

	public void setOut_user_type(String out_user_type) {
		this.out_user_type = out_user_type;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOrder_type() {
		return this.order_type;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public String getOrder_channel() {
		return this.order_channel;
	}

	public void setOrder_channel(String order_channel) {
		this.order_channel = order_channel;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<SplitCmd> getSplit_cmd() {
		return this.split_cmd;
	}

	public void setSplit_cmd(List<SplitCmd> split_cmd) {
		this.split_cmd = split_cmd;
	}

	/**
	 * Prints every local field in declaration order. The split_cmd list prints through
	 * List.toString, so each SplitCmd appears through its own toString. The inherited fields
	 * follow.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConsumeGenaralOrder [notify_url=");
		builder.append(this.notify_url);
		builder.append(", order_id=");
		builder.append(this.order_id);
		builder.append(", mer_date=");
		builder.append(this.mer_date);
		builder.append(", out_user_id=");
		builder.append(this.out_user_id);
		builder.append(", out_user_type=");
		builder.append(this.out_user_type);
		builder.append(", order_type=");
		builder.append(this.order_type);
		builder.append(", amount=");
		builder.append(this.amount);
		builder.append(", order_channel=");
		builder.append(this.order_channel);
		builder.append(", remark=");
		builder.append(this.remark);
		builder.append(", split_cmd=");
		builder.append(this.split_cmd);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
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
