/*
 * Binds a bank account for an enterprise member. The caller fills the account details (user_id,
 * bank_account_name and bank_account, plus the bank and order fields) and calls doRequest.
 * doRequest posts this object to base + "/bindcard/enterprise" and returns the response as a
 * BindcardEnterprise, or null. Like the confirm and info requests, it relies on the inherited
 * host, createAPIContext and convertResult.
 */
package com.lordavel.smdh.starter.umpay.model.bindcard;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import com.umpay.util.UMFUtil;

/**
 * 业务标识符：bindcard_enterprise
 * <p>
 * 请求URL：/bindcard/enterprise
 * 交易类型：单笔
 * 交易说明：企业注册用户绑卡、企业已注册用户绑卡
 */
public class BindcardEnterprise extends MerchantBaseRequest {

    /**
     * 通知地址 C
     * 1. 通知地址用于接口通知处理结果给商户
     */
    private String notify_url;

    /**
     * 商户订单流水号
     */
    private String order_id;

    /**
     * 商户订单时间 CM
     * 1. Yyyymmdd
     */
    private String mer_date;

    /**
     * 会员ID  M
     * 1. 商户唯一标识一个会员的ID
     */
    private String user_id;

    /**
     * 户名    M
     * 1. 个人身份证用户名
     * 2. 绑定对公账号传递企业名称
     */

    private String bank_account_name;

    /**
     * 银行账号  M
     */
    private String bank_account;

    /**
     * 银行编号
     */
    private String gate_id;

    /**
     * 支行行号
     */
    private String bank_branch_name;

    /**
     * 银行预留手机号
     * 银行账号关联手机号
     */
    private String mobile_id;

    /**
     * 业务URL
     */
    private String url = "/bindcard/enterprise";

    /**
     * 银行协议编号
     */
    private String p_agreement_id;

    /**
     * 银行卡后4位
     */
    private String last_four_cardid;

    /**
     * The full address is the merAccess base (umpay.url) followed by url, giving base +
     * "/bindcard/enterprise". Editing url alone changes the endpoint.
     */
    @Override
    public String getRequestUrl() {
        return host() + url;
    }

    /**
     * Declared to return BindcardEnterprise, so callers read the response fields without a cast.
     */
    @Override
    public BindcardEnterprise doRequest() throws Exception {
        // Sends this object's fields with UMFUtil.post, the same call BindcardConfirm uses, and
        // asks for the response data as BindcardEnterprise.
        com.umpay.dto.UMFResponse.Message<BindcardEnterprise> m
                = UMFUtil.post(createAPIContext(), this,
                BindcardEnterprise.class);
        // Null from the inherited convertResult is returned unchanged. Any non-null result is cast
        // to BindcardEnterprise, so a different subtype here would throw ClassCastException.
        MerchantBaseRequest obj = convertResult(m, BindcardEnterprise.class);
        if (null == obj)
            return null;
        return (BindcardEnterprise) obj;
    }

    /**
     * Overrides only to read and write the inherited mer_id field directly; nothing is added.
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

    /**
     * Returned as stored. Neither this getter nor its setter checks the eight-character date form,
     * so a malformed value reaches the request unchanged.
     */
    public String getMer_date() {
        return mer_date;
    }

    public void setMer_date(String mer_date) {
        this.mer_date = mer_date;
    }

    public String getNotify_url() {
        return notify_url;
    }

    /**
     * Stored as given; no URL syntax check happens here.
     */
    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGate_id() {
        return gate_id;
    }

    public void setGate_id(String gate_id) {
        this.gate_id = gate_id;
    }

    /**
     * The same string is used for a personal or a corporate account; nothing here tells the two
     * apart.
     */
    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public String getP_agreement_id() {
        return p_agreement_id;
    }

    public void setP_agreement_id(String p_agreement_id) {
        this.p_agreement_id = p_agreement_id;
    }

    /**
     * Kept as a free string, with no check that it has four digits or matches bank_account.
     */
    public String getLast_four_cardid() {
        return last_four_cardid;
    }

    public void setLast_four_cardid(String last_four_cardid) {
        this.last_four_cardid = last_four_cardid;
    }

    public String getBank_account() {
        return bank_account;
    }

    /**
     * Holds the full account number as given; BankCardList returns its bank_account in masked
     * form.
     */
    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    /**
     * Stored unchanged; no phone-number format is checked.
     */
    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    /**
     * Lists its own twelve fields in declaration order, except that bank_account comes before
     * bank_account_name. It then appends the inherited version, mer_id, ret_code, ret_msg and
     * links.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BindcardEnterprise [notify_url=");
        builder.append(notify_url);
        builder.append(", order_id=");
        builder.append(order_id);
        builder.append(", mer_date=");
        builder.append(mer_date);
        builder.append(", user_id=");
        builder.append(user_id);
        builder.append(", bank_account=");
        builder.append(bank_account);
        builder.append(", bank_account_name=");
        builder.append(bank_account_name);
        builder.append(", gate_id=");
        builder.append(gate_id);
        builder.append(", bank_branch_name=");
        builder.append(bank_branch_name);
        builder.append(", mobile_id=");
        builder.append(mobile_id);
        builder.append(", url=");
        builder.append(url);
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
