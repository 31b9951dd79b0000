/*
 * Confirms a pending card binding with the SMS code sent to the user. The caller fills trade_no,
 * user_id and verify_code, then calls doRequest, which posts this object to base +
 * "/bindcard/confirm" and returns the response as a BindcardConfirm, or null. order_id, gate_id,
 * p_agreement_id and last_four_cardid have accessors like the rest but carry no required mark.
 */
package com.lordavel.smdh.starter.umpay.model.bindcard;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.util.UMFUtil;

/**
 * 业务标识符：bindcard_confirm
 * 请求URL： /bindcard/confirm
   交易类型：单笔
   交易说明：绑卡确认
 * 
 */
public class BindcardConfirm  extends MerchantBaseRequest{
	/**
	 * 交易号 M
	 */
	private String trade_no;
	
	/**
	 * 会员ID M
	 * 1、唯一标识一个会员的ID
	 */
	private String user_id;
	
	/**
	 * 短信验证码  M
	 * 1.发送给用户的短信验证码 
	 */
	private String verify_code;
	
    /**
     * 业务URL
     */
	private String url = "/bindcard/confirm";
	
	/**
	 * 商户级订单流水号
	 */
	private String order_id;
	
	/**
	 * 银行编号  
	 */
	private String gate_id;

	/**
	 * 银行协议编号  
	 */
	private String p_agreement_id;
	
	/**
	 * 银行卡后4位 
	 */
	private String last_four_cardid;
	
	 /**
	  * Builds the address from the same base (umpay.url) as the other requests here, plus url, giving
	  * base + "/bindcard/confirm".
	  */
	 @Override
		public String getRequestUrl() {
			return host() + url;
		}
	 
	/**
	 * Declared to return BindcardConfirm, so callers read the response fields without a cast.
	 */
	@Override
	public BindcardConfirm doRequest() throws Exception{
		 // Sends this object's fields with UMFUtil.post and asks for the response data to be read
		 // as BindcardConfirm.
		 com.umpay.dto.UMFResponse.Message<BindcardConfirm> m  
		 = UMFUtil.post(createAPIContext(), this,
				BindcardConfirm.class);
		 // A null result is returned as null, so callers must check before reading any field.
		 MerchantBaseRequest obj = convertResult(m,BindcardConfirm.class);
	        if(null == obj)
	        	return null;
	    return (BindcardConfirm)obj;
	}

	/**
	 * Overrides only to read and write the inherited mer_id field directly; no extra logic is
	 * added.
	 */
	@Override
	public String getMer_id() {
		return mer_id;
	}

	@Override
	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}


	public String getP_agreement_id() {
		return p_agreement_id;
	}

	public void setP_agreement_id(String p_agreement_id) {
		this.p_agreement_id = p_agreement_id;
	}

	public String getLast_four_cardid() {
		return last_four_cardid;
	}

	public void setLast_four_cardid(String last_four_cardid) {
		this.last_four_cardid = last_four_cardid;
	}

	public String getVerify_code() {
		return verify_code;
	}

	/**
	 * Stored as given; length and format are not checked before sending.
	 */
	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	

	public String getGate_id() {
		return gate_id;
	}

	public void setGate_id(String gate_id) {
		this.gate_id = gate_id;
	}

	/**
	 * Appends its own eight fields, verify_code included, then the inherited version, mer_id,
	 * ret_code, ret_msg and links.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BindcardConfirm [trade_no=");
		builder.append(trade_no);
		builder.append(", user_id=");
		builder.append(user_id);
		builder.append(", verify_code=");
		builder.append(verify_code);
		builder.append(", url=");
		builder.append(url);
		builder.append(", order_id=");
		builder.append(order_id);
		builder.append(", gate_id=");
		builder.append(gate_id);
		builder.append(", p_agreement_id=");
		builder.append(p_agreement_id);
		builder.append(", last_four_cardid=");
		builder.append(last_four_cardid);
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
