/*
 * Turns the registration back-notification, which arrives as an HttpServletRequest, into a typed
 * object. The static getNotifyResult reads the message with UMFUtil.getBackReqMessage and passes
 * it to convertResult, inherited from BaseBackNotify. No instance is needed before that call. The
 * object it yields exposes the registration date, order and merchant identifiers, the user number,
 * the agreement number and the last four card digits. It also carries mer_id from the base class.
 */
package com.lordavel.smdh.starter.umpay.model.register;

import com.lordavel.smdh.starter.umpay.BaseBackNotify;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import javax.servlet.http.HttpServletRequest;

public class RegisterBackNotify extends BaseBackNotify {

	private String reg_date;			//注册日期
	private String order_id; 			//订单号
	private String mer_date; 			//商户日期
	private String mer_cust_id; 		//用户标识
	private String user_id; 			//U先用户号
	private String p_agreement_id; 		//协议号
	private String last_four_cardid; 	//卡后四位

	/**
	 * Any exception from reading or converting the notification propagates to the handler. A null
	 * conversion result is returned as null, so the handler must check for it before using the
	 * fields.
	 */
	public static RegisterBackNotify getNotifyResult(HttpServletRequest req) throws Exception{
		UMFResponse.Message<RegisterBackNotify> message = UMFUtil.getBackReqMessage(req, RegisterBackNotify.class);
		BaseBackNotify result = convertResult(message, RegisterBackNotify.class);
		if(result == null){
			return null;
		}
		// The cast expects convertResult to have built a RegisterBackNotify from the class
		// argument.
		return (RegisterBackNotify)result;
	}

	/**
	 * Reads and writes the mer_id field declared in BaseBackNotify; these overrides add no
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

	public String getReg_date() {
		return reg_date;
	}

	public void setReg_date(String reg_date) {
		this.reg_date = reg_date;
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

	public String getMer_cust_id() {
		return mer_cust_id;
	}

	public void setMer_cust_id(String mer_cust_id) {
		this.mer_cust_id = mer_cust_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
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

	/**
	 * Lists only this class's own fields; mer_id and other inherited state are left out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RegisterBackNotify [reg_date=");
		builder.append(reg_date);
		builder.append(", order_id=");
		builder.append(order_id);
		builder.append(", mer_date=");
		builder.append(mer_date);
		builder.append(", mer_cust_id=");
		builder.append(mer_cust_id);
		builder.append(", user_id=");
		builder.append(user_id);
		builder.append(", p_agreement_id=");
		builder.append(p_agreement_id);
		builder.append(", last_four_cardid=");
		builder.append(last_four_cardid);
		builder.append("]");
		return builder.toString();
	}

}
