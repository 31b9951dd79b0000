/*
 * Holds one entry of MemberBalance.balance_detail: balance, avl_bal, ass_bal and acc_state, all
 * stored as strings. The class does no parsing, arithmetic or checking on them.
 */
package com.lordavel.smdh.starter.umpay.model.member;

public class BalanceDetail {
	private String balance;
	private String avl_bal;
	private String ass_bal;
	private String acc_state;

	public String getBalance() {
		return this.balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getAvl_bal() {
		return this.avl_bal;
	}

	public void setAvl_bal(String avl_bal) {
		this.avl_bal = avl_bal;
	}

	public String getAss_bal() {
		return this.ass_bal;
	}

	public void setAss_bal(String ass_bal) {
		this.ass_bal = ass_bal;
	}

	public String getAcc_state() {
		return this.acc_state;
	}

	public void setAcc_state(String acc_state) {
		this.acc_state = acc_state;
	}

	/**
	 * Builds a bracketed name=value list in declaration order. A null field prints as the text
	 * null, which is how StringBuilder.append handles it, so a fresh object prints BalanceDetail
	 * [balance=null, avl_bal=null, ass_bal=null, acc_state=null].
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BalanceDetail [balance=");
		builder.append(this.balance);
		builder.append(", avl_bal=");
		builder.append(this.avl_bal);
		builder.append(", ass_bal=");
		builder.append(this.ass_bal);
		builder.append(", acc_state=");
		builder.append(this.acc_state);
		builder.append("]");
		return builder.toString();
	}
}
