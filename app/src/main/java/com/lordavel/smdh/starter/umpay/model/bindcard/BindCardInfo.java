/*
 * Looks up the cards already bound to one member. The caller sets user_id and calls doRequest,
 * which sends this object through UMFUtil.get and hands back the response's BindCardInfo, whose
 * bankCardList holds the cards as BankCardList entries.
 */
package com.lordavel.smdh.starter.umpay.model.bindcard;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.util.UMFUtil;

import java.util.List;

/**
 * 业务标识符：bindcard_info
 * 请求地址：/ member/ memberInfo
   交易类型：单笔
   交易说明：查询已绑卡信息
 * 
 */
public class BindCardInfo extends MerchantBaseRequest{
	/**
	 * 会员ID  M
	 * 1、商户唯一标识一个会员的ID
	 */
	private String user_id;
	
	/**
	 * 业务URL
	 */
	private String url = "/member/memberInfo";
	
	/**
	 * 银行卡列表
	 */
	private List<BankCardList> bankCardList;	
	
	 /**
	  * The full address is the merAccess base (umpay.url) followed by url, so changing url alone changes
	  * the endpoint called.
	  */
	 @Override
		public String getRequestUrl() {
			return host() + url;
		}
	 
	@Override
	public BindCardInfo doRequest() throws Exception{
		 // Uses get, whereas BindcardConfirm and BindcardEnterprise post.
		 com.umpay.dto.UMFResponse.Message<BindCardInfo> m  
		 = UMFUtil.get(createAPIContext(), this,
				BindCardInfo.class);
		 // A null from the inherited convertResult is passed straight back, so callers must check
		 // for null before reading bankCardList.
		 MerchantBaseRequest obj = convertResult(m,BindCardInfo.class);
	        if(null == obj)
	        	return null;
	    return (BindCardInfo)obj;
	}

	 
	/**
	 * Null when no list was set; nothing here replaces it with an empty list.
	 */
	public List<BankCardList> getBankCardList() {
		return bankCardList;
	}

	public void setBankCardList(List<BankCardList> bankCardList) {
		this.bankCardList = bankCardList;
	}

	public String getUser_id() {
		return user_id;
	}
		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

	/**
	 * After its own three fields it appends the inherited version, mer_id, ret_code, ret_msg and
	 * links.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BindCardInfo [user_id=");
		builder.append(user_id);
		builder.append(", url=");
		builder.append(url);
		builder.append(", bankCardList=");
		builder.append(bankCardList);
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
