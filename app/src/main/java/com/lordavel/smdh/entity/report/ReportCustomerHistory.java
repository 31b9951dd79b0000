/*
 * Maps one row of the pf_report_customer_history table as a MyBatis-Plus active-record entity,
 * holding running totals of sales, refunds, invoice amounts, invoice taxes, orders and gross
 * profit. Because it extends Model, an instance can insert, update, select or delete its own row,
 * and the by-id forms of those calls use the key returned by pkVal. Each setter returns the same
 * object, so several columns can be filled in one chained expression before saving.
 */
package com.lordavel.smdh.entity.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName("pf_report_customer_history")
public class ReportCustomerHistory extends Model<ReportCustomerHistory> {

    /**
     * Model is Serializable; a fixed version id keeps previously serialized instances readable
     * after recompiling, as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * enterprise_id is the only column marked as the table id. customer_id is therefore mapped as
     * an ordinary column and takes no part in by-id lookups or updates.
     */
    @TableId(value = "enterprise_id")
    private String enterpriseId;

    /**
     *   客户id
     */
    @TableField(value="customer_id")
    private String customerId;
    /**
     * 累计销售额
     */
    @TableField(value="total_sales")
    private BigDecimal totalSales;
    /**
     * 	累计已退款金额
     */
    @TableField(value="total_refunds")
    private BigDecimal totalRefunds;
    /**
     * 累计普通发票开票金额
     */
    @TableField(value="total_common_invoices")
    private BigDecimal totalCommonInvoices;
    /**
     * 累计普通发票开票金额含税
     */
    @TableField(value="total_common_makeout")
    private BigDecimal totalCommonMakeout;
    /**
     * 累计专用发票开票金额
     */
    @TableField(value="total_special_invoices")
    private BigDecimal totalSpecialInvoices;
    /**
     * 累计专用发票开票金额含税
     */
    @TableField(value="total_special_makeout")
    private BigDecimal totalSpecialMakeout;
    /**
     * 更新时间
     */
    @TableField(value="update_date")
    private Date updateDate;
    /**
     * 累计订单数
     */
    @TableField(value="total_orders")
    private Integer totalOrders;
    /**
     * 累计退款订单数
     */
    @TableField(value="total_refund_orders")
    private Integer totalRefundOrders;
    /**
     * 累计毛利润
     */
    @TableField(value="total_profits")
    private BigDecimal totalProfits;
    /**
     * 累计普通发票(单据)
     */
    @TableField(value="total_common_invoices_orders")
    private Integer totalCommonInvoicesOrders;
    /**
     * 	累计专用发票(单据)
     */
    @TableField(value="total_special_invoices_orders")
    private Integer totalSpecialInvoicesOrders;
    /**
     * 累计普通发票税额
     */
    @TableField(value="total_common_invoices_tax")
    private BigDecimal totalCommonInvoicesTax;
    /**
     * 累计专用发票税额
     */
    @TableField(value="total_special_invoices_tax")
    private BigDecimal totalSpecialInvoicesTax;


    @Override
    protected Serializable pkVal() {
        return this.enterpriseId;
    }

    /**
     * Like every setter in this class, it assigns the field and returns this, e.g. new
     * ReportCustomerHistory().setEnterpriseId(e).setCustomerId(c).setTotalOrders(3).insert().
     */
    public ReportCustomerHistory setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public ReportCustomerHistory setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public ReportCustomerHistory setTotalSales(BigDecimal totalSales) {
        this.totalSales = totalSales;
        return this;
    }

    public ReportCustomerHistory setTotalRefunds(BigDecimal totalRefunds) {
        this.totalRefunds = totalRefunds;
        return this;
    }

    public ReportCustomerHistory setTotalCommonInvoices(BigDecimal totalCommonInvoices) {
        this.totalCommonInvoices = totalCommonInvoices;
        return this;
    }

    public ReportCustomerHistory setTotalCommonMakeout(BigDecimal totalCommonMakeout) {
        this.totalCommonMakeout = totalCommonMakeout;
        return this;
    }

    public ReportCustomerHistory setTotalSpecialInvoices(BigDecimal totalSpecialInvoices) {
        this.totalSpecialInvoices = totalSpecialInvoices;
        return this;
    }

    public ReportCustomerHistory setTotalSpecialMakeout(BigDecimal totalSpecialMakeout) {
        this.totalSpecialMakeout = totalSpecialMakeout;
        return this;
    }

    /**
     * The update_date mapping declares no fill rule and nothing in this class sets it, so the
     * caller has to supply the time when writing new totals.
     */
    public ReportCustomerHistory setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    /**
     * Counts use boxed Integer and amounts use BigDecimal, so a column that was never set stays
     * null rather than reading as 0.
     */
    public ReportCustomerHistory setTotalOrders(Integer totalOrders) {
        this.totalOrders = totalOrders;
        return this;
    }

    public ReportCustomerHistory setTotalRefundOrders(Integer totalRefundOrders) {
        this.totalRefundOrders = totalRefundOrders;
        return this;
    }

    public ReportCustomerHistory setTotalProfits(BigDecimal totalProfits) {
        this.totalProfits = totalProfits;
        return this;
    }

    public ReportCustomerHistory setTotalCommonInvoicesOrders(Integer totalCommonInvoicesOrders) {
        this.totalCommonInvoicesOrders = totalCommonInvoicesOrders;
        return this;
    }

    public ReportCustomerHistory setTotalSpecialInvoicesOrders(Integer totalSpecialInvoicesOrders) {
        this.totalSpecialInvoicesOrders = totalSpecialInvoicesOrders;
        return this;
    }

    public ReportCustomerHistory setTotalCommonInvoicesTax(BigDecimal totalCommonInvoicesTax) {
        this.totalCommonInvoicesTax = totalCommonInvoicesTax;
        return this;
    }

    public ReportCustomerHistory setTotalSpecialInvoicesTax(BigDecimal totalSpecialInvoicesTax) {
        this.totalSpecialInvoicesTax = totalSpecialInvoicesTax;
        return this;
    }

}
