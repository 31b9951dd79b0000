/*
 * A MyBatis-Plus active-record entity for table pf_deposit_details, holding one customer balance
 * movement per row. Each of the three constructors fills a row from a different source (an order
 * payment, a refund order or a customer top-up) and sets only some fields, leaving the rest null.
 * Lombok supplies accessors, equality and chained setters.
 */
package com.lordavel.smdh.entity.capital;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.order.refund.RefundOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 余额收支明细
 * </p>
 */
@Data
@Accessors(chain = true)
@TableName("pf_deposit_details")
@ApiModel
@EqualsAndHashCode(callSuper = false)
public class DepositDetails extends Model<DepositDetails> implements Serializable, Capital {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "余额明细id")
    @TableId(value = "enterprise_id")
    private String enterpriseId;

    /**
     * Jackson writes and reads this field as "yyyy-MM-dd HH:mm:ss" in GMT+8.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @ApiModelProperty(value = "支付时间")
    private Date payTime;

    @ApiModelProperty(value = "记录id")
    private Long recordId;

    @ApiModelProperty(value = "支付金额")
    private BigDecimal payment;

    /**
     * Only the top-up constructor sets this, copying the customer's balance at construction time.
     */
    @ApiModelProperty(value = "客户余额")
    private BigDecimal balance;

    @ApiModelProperty(value = "相关资金单据id")
    private Long billId;

    /**
     * The order constructor sets BillType.ORDER, the refund constructor sets BillType.REFUND, and
     * the top-up constructor leaves it null.
     */
    @ApiModelProperty(value = "相关单据类型")
    private Integer billType;

    @ApiModelProperty(value = "相关单据编号")
    private String billNumber;

    @ApiModelProperty(value = "客户id")
    private String customerId;

    @ApiModelProperty(value = "资金业务类型")
    private Integer capitalType;

    @ApiModelProperty(value = "操作来源（1：客户2：后台）")
    private Byte platformType;

    private Integer createBy;

    @TableLogic
    private String delFlag;

    private String remarks;

    public DepositDetails() {}

    /**
     * The amount, time, record, platform, capital type and remarks come from the pay record, and
     * the enterprise and bill number come from the order. The balance and createBy fields stay
     * null.
     */
    public DepositDetails(Order order, OrderPayRecord orderPayRecord) {
        this.enterpriseId = order.getEnterpriseId();
        this.payTime = orderPayRecord.getPayTime();
        this.recordId = orderPayRecord.getRecordId();
        this.payment = orderPayRecord.getPaymentAmount();
        this.platformType = orderPayRecord.getPlatformType();
        this.billId = order.getOrderTime();
        this.billType = BillType.ORDER;
        this.billNumber = order.getOrderNumber();
        this.customerId = orderPayRecord.getCustomerId();
        this.remarks = orderPayRecord.getRemarks();
        this.capitalType = orderPayRecord.getCapitalType();
    }

    /**
     * payTime is the construction time. recordId, balance, platformType and capitalType stay null.
     * A null customer id on the refund throws NullPointerException at toString().
     */
    public DepositDetails(RefundOrder refundOrder) {
        this.enterpriseId = refundOrder.getEnterpriseId();
        this.payTime = new Date();
        this.payment = refundOrder.getRefundAmount();
        this.billId = refundOrder.getRefundTime();
        this.billType = BillType.REFUND;
        this.billNumber = refundOrder.getRefundOrderNumber();
        this.customerId = refundOrder.getCustomerId().toString();
        this.remarks = refundOrder.getOrderRemarks();
    }

    /**
     * The bill fields stay null. customer.getId() must be non-null, or toString() throws.
     */
    public DepositDetails(Customer customer, BigDecimal rechargeAmount) {
        this.enterpriseId = customer.getEnterpriseId();
        this.payTime = new Date();
        this.customerId = customer.getId().toString();
        this.balance = customer.getCustomerBalance();
        this.recordId = 1L;
        this.payment = rechargeAmount;
    }

}
