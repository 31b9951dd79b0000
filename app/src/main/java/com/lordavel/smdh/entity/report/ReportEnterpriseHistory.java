/*
 * Maps one row of pf_report_enterprise_history, which holds an enterprise's running debt,
 * prepayment, stock-cost totals and per-status order counts, keyed by enterprise ID. It extends
 * the MyBatis-Plus ActiveRecord Model, so an instance can insert, update or load itself, and pkVal
 * supplies the key those by-id calls use. Lombok generates the accessors, and its setters return
 * this so that calls can be chained.
 */
package com.lordavel.smdh.entity.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@TableName("pf_report_enterprise_history")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class ReportEnterpriseHistory extends Model<ReportEnterpriseHistory> {

    private static final long serialVersionUID = 1L;

	/**
	 * 企业主键
	 */
	@TableId("enterprise_id")
	private String enterpriseId;
	/**
	 * 企业客户欠款
	 */
	@TableField("customer_debt")
	private BigDecimal customerDebt;
	/**
	 * 企业应付供应商历史欠款
	 */
	@TableField("supplier_debt")
	private BigDecimal supplierDebt;
	/**
	 * 预收款（余额）
	 */
	@TableField("balance_amount")
	private BigDecimal balanceAmount;
	/**
	 * 库存成本
	 */
	@TableField("stock_cost")
	private BigDecimal stockCost;
	/**
	 * 待审核数量
	 */
	@TableField("wait_for_audit")
	private Integer waitForAudit;
	/**
	 * 待付款数量
	 */
	@TableField("wait_for_payment")
	private Integer waitForPayment;
	/**
	 * 待出库数量（待配货）
	 */
	@TableField("wait_for_stock")
	private Integer waitForStock;
	/**
	 * 待配送数量
	 */
	@TableField("wait_for_delivery")
	private Integer waitForDelivery;
	/**
	 * 待收货数量
	 */
	@TableField("wait_for_receive")
	private Integer waitForReceive;
	/**
	 * 退货申请数量
	 */
	@TableField("apply_return")
	private Integer applyReturn;
	/**
	 * 退货入库数量
	 */
	@TableField("in_return")
	private Integer inReturn;
	/**
	 * 待账期内入账数量
	 */
	@TableField("wait_for_account")
	private Integer waitForAccount;
	/**
	 * 完成订单数量
	 */
	@TableField("complete_order")
	private Integer completeOrder;
	/**
	 * 完成退货订单数量
	 */
	@TableField("complete_return")
	private Integer completeReturn;
	/**
	 * 最后修改时间
	 */
	@TableField("update_date")
	private Date updateDate;


	@Override
	protected Serializable pkVal() {
		return this.enterpriseId;
	}

}
