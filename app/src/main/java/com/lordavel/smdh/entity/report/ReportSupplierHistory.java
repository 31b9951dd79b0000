/*
 * Maps one row of pf_report_supplier_history, which holds historical purchase, refund,
 * common-invoice and special-invoice totals for a supplier within an enterprise. Like the
 * enterprise entity, it extends the MyBatis-Plus Model so that records persist themselves, with
 * Lombok chained setters.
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

@TableName("pf_report_supplier_history")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class ReportSupplierHistory extends Model<ReportSupplierHistory> {

    private static final long serialVersionUID = 1L;

	/**
	 * 企业ID
	 */
	@TableId("enterprise_id")
	private Integer enterpriseId;
	/**
	 * 供应商ID
	 */
	@TableField("supplier_id")
	private Integer supplierId;
	/**
	 * 历史累计采购（不包含退货）
	 */
	@TableField("total_purchase")
	private BigDecimal totalPurchase;
	/**
	 * 历史退货数量
	 */
	@TableField("purchase_refunds")
	private BigDecimal purchaseRefunds;
	/**
	 * 历史普票采购
	 */
	@TableField("purchase_common_invoices")
	private BigDecimal purchaseCommonInvoices;
	/**
	 * 历史普票退货
	 */
	@TableField("purchase_common_makeout")
	private BigDecimal purchaseCommonMakeout;
	/**
	 * 历史专票采购
	 */
	@TableField("purchase_special_invoices")
	private BigDecimal purchaseSpecialInvoices;
	/**
	 * 历史专票退货
	 */
	@TableField("purchase_special_makeout")
	private BigDecimal purchaseSpecialMakeout;
	/**
	 * 最后修改时间
	 */
	@TableField("update_date")
	private Date updateDate;


	/**
	 * Only enterpriseId is the table ID and the value returned here, so Model's by-id calls
	 * select, update or delete by enterprise alone, while supplierId is an ordinary column and
	 * does not narrow them.
	 */
	@Override
	protected Serializable pkVal() {
		return this.enterpriseId;
	}

}
