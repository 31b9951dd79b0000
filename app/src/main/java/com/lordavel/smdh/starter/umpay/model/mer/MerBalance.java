/*
 * Queries a merchant balance with the same steps as MemberBalance. The object carries acc_type and
 * the inherited mer_id, and doRequest sends it through UMFUtil.get. The converted reply holds a
 * list of MerBalanceDetail. The address is host() plus url, and url holds the same path literal
 * that MemberBalance uses.
 */
package com.lordavel.smdh.starter.umpay.model.mer;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import java.util.List;

public class MerBalance extends MerchantBaseRequest {
	private String acc_type;
	private String url = "/member/balance";
	private List<MerBalanceDetail> balance_detail;

	public String getRequestUrl() {
		return host() + this.url;
	}

	/**
	 * A null from convertResult is returned as null. Any other result is cast to MerBalance, which
	 * throws ClassCastException if convertResult built a different type.
	 */
	public MerBalance doRequest() throws Exception {
		UMFResponse.Message<MerBalance> response = UMFUtil.get(createAPIContext(), this, MerBalance.class);
		MerchantBaseRequest baseResult = convertResult(response, MerBalance.class);
		if (null == baseResult) {
			return null;
		}
		return (MerBalance) baseResult;
	}

	public String getMer_id() {
		return this.mer_id;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getAcc_type() {
		return this.acc_type;
	}

	public void setAcc_type(String acc_type) {
		this.acc_type = acc_type;
	}

	public List<MerBalanceDetail> getBalance_detail() {
		return this.balance_detail;
	}

	public void setBalance_detail(List<MerBalanceDetail> balance_detail) {
		this.balance_detail = balance_detail;
	}

	/**
	 * Prints the local fields, including url and each MerBalanceDetail through its own toString,
	 * and then the inherited version, mer_id, ret_code, ret_msg and links.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MerBalance [acc_type=");
		builder.append(this.acc_type);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", balance_detail=");
		builder.append(this.balance_detail);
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
