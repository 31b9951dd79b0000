/*
 * A serializable bean of eleven int settings for order workflow steps and for the payment and
 * stock checks tied to some of them. Each field has a plain getter and setter. There is no
 * validation, no required call order, and no link between fields. Callers decide what each number
 * means, and a field never set reads as 0.
 */
package com.lordavel.smdh.api.entity.workflow;

import java.io.Serializable;

/**
 * 流程环节
 */
public class OrderWorkFlowCustom implements Serializable{

	/**
	 * Keep this value fixed so that serialized copies stay readable after the class changes.
	 * Changing it makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7251956103518497779L;
	
	/**
	 * 审核
	 */
	private int audit;
	
	/**
	 * 商城审核
	 */
	private int mallAudit;

	/**
	 * 财务审核
	 */
	private int financialAudit;
	/**
	 * 财务审核是否检查付款
	 */
	private int financialAuditCheckPay;
	/**
	 *	出库确认
	 */
	private int exWarehouseAudit;
	/**
	 * 出库确认是否检查付款
	 */
	private int exWarehouseAuditCheckPay;
	
	/**
	 * 出库确认是否检查库存
	 */
	private int exWarehouseAuditCheckStock;
	/**
	 * 配送环节
	 */
	private int deliveryConfirm;
	/**
	 * 配送确认是否检查付款
	 */
	private int deliveryConfirmCheckPay;
	
	/**
	 * 配送确认是否检查库存
	 */
	private int deliveryConfirmCheckStock;

	/**
	 * 收货确认
	 */
	private int receiveConfirm;

	public int getAudit() {
		return audit;
	}

	/**
	 * Stores any int as given, negatives included. This class gives no particular value a meaning.
	 */
	public void setAudit(int audit) {
		this.audit = audit;
	}

	public int getMallAudit() {
		return mallAudit;
	}

	public void setMallAudit(int mallAudit) {
		this.mallAudit = mallAudit;
	}

	public int getFinancialAudit() {
		return financialAudit;
	}

	public void setFinancialAudit(int financialAudit) {
		this.financialAudit = financialAudit;
	}

	public int getExWarehouseAudit() {
		return exWarehouseAudit;
	}

	public void setExWarehouseAudit(int exWarehouseAudit) {
		this.exWarehouseAudit = exWarehouseAudit;
	}

	public int getDeliveryConfirm() {
		return deliveryConfirm;
	}

	public void setDeliveryConfirm(int deliveryConfirm) {
		this.deliveryConfirm = deliveryConfirm;
	}

	public int getReceiveConfirm() {
		return receiveConfirm;
	}

	public void setReceiveConfirm(int receiveConfirm) {
		this.receiveConfirm = receiveConfirm;
	}

	/**
	 * The check flags are stored apart from their step. For example, setFinancialAuditCheckPay(1)
	 * leaves financialAudit at 0, so callers must set both when they want both.
	 */
	public int getFinancialAuditCheckPay() {
		return financialAuditCheckPay;
	}

	public void setFinancialAuditCheckPay(int financialAuditCheckPay) {
		this.financialAuditCheckPay = financialAuditCheckPay;
	}

	public int getExWarehouseAuditCheckPay() {
		return exWarehouseAuditCheckPay;
	}

	public void setExWarehouseAuditCheckPay(int exWarehouseAuditCheckPay) {
		this.exWarehouseAuditCheckPay = exWarehouseAuditCheckPay;
	}

	public int getExWarehouseAuditCheckStock() {
		return exWarehouseAuditCheckStock;
	}

	public void setExWarehouseAuditCheckStock(int exWarehouseAuditCheckStock) {
		this.exWarehouseAuditCheckStock = exWarehouseAuditCheckStock;
	}

	public int getDeliveryConfirmCheckPay() {
		return deliveryConfirmCheckPay;
	}

	public void setDeliveryConfirmCheckPay(int deliveryConfirmCheckPay) {
		this.deliveryConfirmCheckPay = deliveryConfirmCheckPay;
	}

	public int getDeliveryConfirmCheckStock() {
		return deliveryConfirmCheckStock;
	}

	public void setDeliveryConfirmCheckStock(int deliveryConfirmCheckStock) {
		this.deliveryConfirmCheckStock = deliveryConfirmCheckStock;
	}

}
