/*
 * Holds one entry of MerBalance.balance_detail: balance, avl_bal and acc_state as strings. It has
 * no ass_bal field, unlike BalanceDetail.
 */
package com.lordavel.smdh.starter.umpay.model.mer;

public class MerBalanceDetail {
	private String balance;
	private String avl_bal;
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

	public String getAcc_state() {
		return this.acc_state;
	}

	public void setAcc_state(String acc_state) {
		this.acc_state = acc_state;
	}

	/**
	 * Name=value text in declaration order. Null fields print as null.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MerBalanceDetail [balance=");
		builder.append(this.balance);
		builder.append(", avl_bal=");
		builder.append(this.avl_bal);
		builder.append(", acc_state=");
		builder.append(this.acc_state);
		builder.append("]");
		return builder.toString();
	}
}
