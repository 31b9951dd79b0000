/*
 * Holds one bound bank card as plain fields with getters, setters and a bracketed toString;
 * BindCardInfo carries a list of these as bankCardList.
 */
package com.lordavel.smdh.starter.umpay.model.bindcard;

/**
 * Accessor names keep the underscores (getP_agreement_id, not getPAgreementId), so the JavaBeans
 * property names come out identical to the field names, such as p_agreement_id.
 */
public class BankCardList {
   private String p_agreement_id; //银行协议编号
   private String bank_account; //卡号(脱敏) 
   private String bank_account_name; //开户名
   private String mobile_id; //银行预留手机号(脱敏) 
   private String account_pro; //对公/对私
   private String gate_id; // 银行编号
   private String bank_branch_name;//支行行号
   private String card_state;//银行卡状态
   
	public String getP_agreement_id() {
		return p_agreement_id;
	}
	/**
	 * No setter validates or trims its input, so whatever a caller or deserializer supplies is
	 * stored unchanged.
	 */
	public void setP_agreement_id(String p_agreement_id) {
		this.p_agreement_id = p_agreement_id;
	}
	public String getBank_account() {
		return bank_account;
	}
	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}
	public String getBank_account_name() {
		return bank_account_name;
	}
	public void setBank_account_name(String bank_account_name) {
		this.bank_account_name = bank_account_name;
	}
	public String getMobile_id() {
		return mobile_id;
	}
	public void setMobile_id(String mobile_id) {
		this.mobile_id = mobile_id;
	}
	public String getAccount_pro() {
		return account_pro;
	}
	public void setAccount_pro(String account_pro) {
		this.account_pro = account_pro;
	}
	public String getGate_id() {
		return gate_id;
	}
	public void setGate_id(String gate_id) {
		this.gate_id = gate_id;
	}
	public String getBank_branch_name() {
		return bank_branch_name;
	}
	public void setBank_branch_name(String bank_branch_name) {
		this.bank_branch_name = bank_branch_name;
	}
	public String getCard_state() {
		return card_state;
	}
	public void setCard_state(String card_state) {
		this.card_state = card_state;
	}
	/**
	 * Prints all eight fields in declaration order, as "BankCardList [p_agreement_id=...,
	 * card_state=...]". A null field is appended as the text null, so an empty entry prints every
	 * value as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BankCardList [p_agreement_id=");
		builder.append(p_agreement_id);
		builder.append(", bank_account=");
		builder.append(bank_account);
		builder.append(", bank_account_name=");
		builder.append(bank_account_name);
		builder.append(", mobile_id=");
		builder.append(mobile_id);
		builder.append(", account_pro=");
		builder.append(account_pro);
		builder.append(", gate_id=");
		builder.append(gate_id);
		builder.append(", bank_branch_name=");
		builder.append(bank_branch_name);
		builder.append(", card_state=");
		builder.append(card_state);
		builder.append("]");
		return builder.toString();
	}

}
