/*
 * Serves as both the request and the reply for the /consume/finishOrder call. The object carries
 * trade_no, notify_url, split_order_id, split_mer_date and the inherited mer_id. doRequest posts
 * it through UMFUtil.post and returns the object that convertResult builds from the response,
 * whose split_result list holds SplitResult entries.
 */
package com.lordavel.smdh.starter.umpay.model.order;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import java.util.List;

public class ConsumeFinishOrder extends MerchantBaseRequest {
	private String notify_url;
	private String trade_no;
	private String split_order_id;
	private String split_mer_date;
	/**
	 * This path is joined to host() in getRequestUrl. Because it is a field, toString prints it
	 * too.
	 */
	private String url = "/consume/finishOrder";

	/**
	 * Starts as null on a new object. In this class it is assigned only through setSplit_result.
	 */
	private List<SplitResult> split_result;

	public String getRequestUrl() {
		return host() + this.url;
	}

	/**
	 * Uses UMFUtil.post, where the balance queries use UMFUtil.get. A null conversion result
	 * becomes a null return, so a caller must check for it before reading split_result. Any other
	 * result is cast back to this class.
	 */
	public ConsumeFinishOrder doRequest() throws Exception {
		UMFResponse.Message<ConsumeFinishOrder> response = UMFUtil.post(createAPIContext(), this,
				ConsumeFinishOrder.class);
		MerchantBaseRequest baseResult = convertResult(response, ConsumeFinishOrder.class);

		if (null == baseResult) {
			return null;
		}
		return (ConsumeFinishOrder) baseResult;
	}

	public String getMer_id() {
		return this.mer_id;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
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

	public String getSplit_order_id() {
		return this.split_order_id;
	}

	public void setSplit_order_id(String split_order_id) {
		this.split_order_id = split_order_id;
	}

	public String getSplit_mer_date() {
		return this.split_mer_date;
	}

	public void setSplit_mer_date(String split_mer_date) {
		this.split_mer_date = split_mer_date;
	}

	public List<SplitResult> getSplit_result() {
		return this.split_result;
	}

	public void setSplit_result(List<SplitResult> split_result) {
		this.split_result = split_result;
	}

	/**
	 * Prints the local fields, with the split_result list shown through each SplitResult's own
	 * toString, and then the inherited fields.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConsumeFinishOrder [notify_url=");
		builder.append(this.notify_url);
		builder.append(", trade_no=");
		builder.append(this.trade_no);
		builder.append(", split_order_id=");
		builder.append(this.split_order_id);
		builder.append(", split_mer_date=");
		builder.append(this.split_mer_date);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", split_result=");
		builder.append(this.split_result);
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
