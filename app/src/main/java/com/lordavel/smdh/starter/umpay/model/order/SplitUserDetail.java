package com.lordavel.smdh.starter.umpay.model.order;

/**
 * One sub-order entry of a split result. Every field, amounts included, is kept as the raw string
 * received, and nothing here parses or checks it.
 */
public class SplitUserDetail {

	private String split_order_id; // 子订单号

	private String split_mer_date; // 子订单日期

	private String split_user_id; // 分账用户 用户编号

	/**
	 * split_amount and frozen_amount are text, so parse them before comparing or summing. As
	 * strings, "100" sorts before "20".
	 */
	private String split_amount; // 用户分账金额

	private String frozen_amount; // 冻结金额

	/**
	 * The state is kept as received text. Nothing here maps it to named states.
	 */
	private String split_order_state; // 子订单状态 见用途编码对应用途值

	private String is_fee_payer; // 该用户 是否是服务费承担方 N 不需要承担 H 按比例承担 Y 承担金额 AF 专用账
	                             // 户，仅F码支付使用，非此类
									// 入账用户返回N

	/**
	 * @return the split_order_id
	 */
	public String getSplit_order_id() {
		return split_order_id;
	}

	/**
	 * @param split_order_id
	 *            the split_order_id to set
	 */
	public void setSplit_order_id(String split_order_id) {
		this.split_order_id = split_order_id;
	}

	/**
	 * @return the split_mer_date
	 */
	public String getSplit_mer_date() {
		return split_mer_date;
	}

	/**
	 * @param split_mer_date
	 *            the split_mer_date to set
	 */
	public void setSplit_mer_date(String split_mer_date) {
		this.split_mer_date = split_mer_date;
	}

	/**
	 * @return the split_user_id
	 */
	public String getSplit_user_id() {
		return split_user_id;
	}

	/**
	 * @param split_user_id
	 *            the split_user_id to set
	 */
	public void setSplit_user_id(String split_user_id) {
		this.split_user_id = split_user_id;
	}

	/**
	 * @return the split_amount
	 */
	public String getSplit_amount() {
		return split_amount;
	}

	/**
	 * @param split_amount
	 *            the split_amount to set
	 */
	public void setSplit_amount(String split_amount) {
		this.split_amount = split_amount;
	}

	/**
	 * @return the frozen_amount
	 */
	public String getFrozen_amount() {
		return frozen_amount;
	}

	/**
	 * @param frozen_amount
	 *            the frozen_amount to set
	 */
	public void setFrozen_amount(String frozen_amount) {
		this.frozen_amount = frozen_amount;
	}

	/**
	 * @return the split_order_state
	 */
	public String getSplit_order_state() {
		return split_order_state;
	}

	/**
	 * @param split_order_state
	 *            the split_order_state to set
	 */
	public void setSplit_order_state(String split_order_state) {
		this.split_order_state = split_order_state;
	}

	/**
	 * @return the is_fee_payer
	 */
	public String getIs_fee_payer() {
		return is_fee_payer;
	}

	/**
	 * @param is_fee_payer
	 *            the is_fee_payer to set
	 */
	public void setIs_fee_payer(String is_fee_payer) {
		this.is_fee_payer = is_fee_payer;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields print in declaration order. A null field prints as the word null, not as an empty
		// value.
		StringBuilder builder = new StringBuilder();
		builder.append("SplitUserDetail [split_order_id=");
		builder.append(this.split_order_id);
		builder.append(", split_mer_date=");
		builder.append(this.split_mer_date);
		builder.append(", split_user_id=");
		builder.append(this.split_user_id);
		builder.append(", split_amount=");
		builder.append(this.split_amount);
		builder.append(", frozen_amount=");
		builder.append(this.frozen_amount);
		builder.append(", split_order_state=");
		builder.append(this.split_order_state);
		builder.append(", is_fee_payer=");
		builder.append(this.is_fee_payer);
		builder.append("]");
		return builder.toString();
	}

}
