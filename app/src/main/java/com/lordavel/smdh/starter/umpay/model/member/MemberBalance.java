/*
 * Serves as both the request and the reply for a member balance query. The object carries user_id
 * and the inherited mer_id, and doRequest sends it through UMFUtil.get. It returns the object that
 * convertResult builds from the response, whose balance_detail list holds BalanceDetail entries.
 * The target address is the inherited host() followed by the fixed path in url.
 */
package com.lordavel.smdh.starter.umpay.model.member;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import java.util.List;

public class MemberBalance extends MerchantBaseRequest {
	private String user_id;
	/**
	 * No setter changes this path, so every request of this class goes to the same address under
	 * host(). Editing the literal moves all of them at once.
	 */
	private String url = "/member/balance";
	private List<BalanceDetail> balance_detail;

	public String getRequestUrl() {
		return host() + this.url;
	}

	/**
	 * Returns null when convertResult gives null, so a caller must check before reading
	 * balance_detail. Any other result is cast to MemberBalance, which throws ClassCastException
	 * if convertResult produced a different type.
	 */
	public MemberBalance doRequest() throws Exception {
		UMFResponse.Message<MemberBalance> response = UMFUtil.get(createAPIContext(), this, MemberBalance.class);
		MerchantBaseRequest baseResult = convertResult(response, MemberBalance.class);
		if (null == baseResult) {
			return null;
		}
		return (MemberBalance) baseResult;
	}

	/**
	 * mer_id, version, ret_code, ret_msg and links are declared in MerchantBaseRequest. These
	 * accessors expose mer_id through this class.
	 */
	public String getMer_id() {
		return this.mer_id;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public List<BalanceDetail> getBalance_detail() {
		return this.balance_detail;
	}

	public void setBalance_detail(List<BalanceDetail> balance_detail) {
		this.balance_detail = balance_detail;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MemberBalance [mer_id=");
		builder.append(this.mer_id);
		builder.append(", user_id=");
		builder.append(this.user_id);
		builder.append(", url=");
		builder.append(this.url);
		builder.append(", balance_detail=");
		builder.append(this.balance_detail);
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
