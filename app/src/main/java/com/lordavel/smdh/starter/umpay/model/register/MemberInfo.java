/*
 * Queries a member's information and holds both the query keys and the reply fields. A caller sets
 * sub_mer_id and user_id, then calls doRequest. doRequest sends this object, with an API context
 * from the base class, to the address from getRequestUrl. It uses UMFUtil.get instead of post. The
 * reply goes through the inherited convertResult, and the MemberInfo it yields is typed to carry
 * audit state, names, certificate data and contact details. It also carries ret_code and ret_msg
 * from MerchantBaseRequest.
 */
package com.lordavel.smdh.starter.umpay.model.register;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

/**
 * 会员信息查询
 * 
 *
 */
public class MemberInfo extends MerchantBaseRequest {

    private String sub_mer_id;       //商户号
    private String user_id;        //用户唯一标识
    /**
     * Path appended to the host prefix (umpay.url) in getRequestUrl, so it must keep its leading slash.
     */
    private String url="/member/memberInfo";
    private String audit_state;        //审核状态
    private String sub_mer_type;       //类型
    private String sub_mer_name;       //开户名
    private String sub_mer_alias;       //商户简称
    private String cert_type;              //证件类型
    private String cert_id;        //证件id
    private String legal_name;         //法人姓名
    private String identity_code;      //证件id
    private String contacts_name;      //联系人姓名
    private String mobile_id;      //联系人手机号

    /**
     * With host() yielding "H", this returns "H/member/memberInfo".
     */
    @Override
	public String getRequestUrl() {
		return host() +url;
	}

  /**
   * Uses UMFUtil.get, not post as the payment and refund calls in this document do, and asks for
   * the reply typed as MemberInfo; exceptions from the call or the conversion reach the caller.
   */
  @Override
  public MemberInfo doRequest() throws Exception {
      UMFResponse.Message<MemberInfo> message = UMFUtil.get(createAPIContext(), this, MemberInfo.class);
      MerchantBaseRequest result = convertResult(message, MemberInfo.class);
      // A null from convertResult is returned as null, so callers must check for it before reading
      // audit_state or other reply fields.
      if(result == null){
          return null;
      }
      // The cast expects convertResult to have built a MemberInfo from the class argument; any
      // other subtype would throw ClassCastException.
      return (MemberInfo)result;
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

	public String getMobile_id() {
		return mobile_id;
	}

	public void setMobile_id(String mobile_id) {
		this.mobile_id = mobile_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getSub_mer_id() {
		return sub_mer_id;
	}

	public void setSub_mer_id(String sub_mer_id) {
		this.sub_mer_id = sub_mer_id;
	}

	public String getAudit_state() {
		return audit_state;
	}

	public void setAudit_state(String audit_state) {
		this.audit_state = audit_state;
	}

	public String getSub_mer_type() {
		return sub_mer_type;
	}

	public void setSub_mer_type(String sub_mer_type) {
		this.sub_mer_type = sub_mer_type;
	}

	public String getSub_mer_name() {
		return sub_mer_name;
	}

	public void setSub_mer_name(String sub_mer_name) {
		this.sub_mer_name = sub_mer_name;
	}

	public String getSub_mer_alias() {
		return sub_mer_alias;
	}

	public void setSub_mer_alias(String sub_mer_alias) {
		this.sub_mer_alias = sub_mer_alias;
	}

	public String getCert_type() {
		return cert_type;
	}

	public void setCert_type(String cert_type) {
		this.cert_type = cert_type;
	}

	public String getCert_id() {
		return cert_id;
	}

	public void setCert_id(String cert_id) {
		this.cert_id = cert_id;
	}

	public String getLegal_name() {
		return legal_name;
	}

	public void setLegal_name(String legal_name) {
		this.legal_name = legal_name;
	}

	public String getIdentity_code() {
		return identity_code;
	}

	public void setIdentity_code(String identity_code) {
		this.identity_code = identity_code;
	}

	public String getContacts_name() {
		return contacts_name;
	}

	public void setContacts_name(String contacts_name) {
		this.contacts_name = contacts_name;
	}

	/**
	 * Prints own fields, including url, then the inherited version, mer_id, ret_code, ret_msg and
	 * links; unset fields appear as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MemberInfo [sub_mer_id=");
		builder.append(sub_mer_id);
		builder.append(", user_id=");
		builder.append(user_id);
		builder.append(", url=");
		builder.append(url);
		builder.append(", audit_state=");
		builder.append(audit_state);
		builder.append(", sub_mer_type=");
		builder.append(sub_mer_type);
		builder.append(", sub_mer_name=");
		builder.append(sub_mer_name);
		builder.append(", sub_mer_alias=");
		builder.append(sub_mer_alias);
		builder.append(", cert_type=");
		builder.append(cert_type);
		builder.append(", cert_id=");
		builder.append(cert_id);
		builder.append(", legal_name=");
		builder.append(legal_name);
		builder.append(", identity_code=");
		builder.append(identity_code);
		builder.append(", contacts_name=");
		builder.append(contacts_name);
		builder.append(", mobile_id=");
		builder.append(mobile_id);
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
