/*
 * Maps one payment against an order to the MyBatis-Plus table pf_order_pay_record, and serves as
 * the API model for it. Lombok makes all setters chainable, so a record can be built from one of
 * the two view objects and then completed field by field. The explicit toString replaces the one
 * Lombok's @Data would generate and prints only the payment method and the amount. The del_flag
 * column is marked @TableLogic, so MyBatis-Plus deletes rows logically through that flag.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.order.constants.PaymentMethod;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.entity.vo.pay.PayRecordOpsVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  订单支付记录
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@TableName("pf_order_pay_record")
@NoArgsConstructor
@ApiModel(value="orderPayRecord", description="订单支付记录")
public class OrderPayRecord implements Serializable {
    /**
     * Fixed version id so serialized instances stay readable while this class keeps a compatible
     * shape.
     */
    private static final long serialVersionUID = -6943559426532939810L;

    /** 企业id */
    @TableField("enterprise_id") @ApiModelProperty(hidden = true) private String enterpriseId;

    /**
     * The column is pay_milli but the field is payTimestamp, so queries must use the column name.
     */
    @TableField("pay_milli") @ApiModelProperty(value = "支付记录时间戳") private Long payTimestamp;

    @TableField("record_id") @ApiModelProperty(value = "支付记录id") private Long recordId;

    /**
     * The column is pay_type but the field is paymentMethod; toString turns this code into text
     * through PaymentMethod.getDesc.
     */
    @TableField("pay_type") @ApiModelProperty(value = "支付方式：1余额，2信用，3线下转账，4线上微信支付，5线上支付宝支付，6现金") private Integer paymentMethod;

    @TableField("record_payment") @ApiModelProperty(value = "支付金额") private BigDecimal paymentAmount;

    /**
     * Only two states are documented, 0 for unconfirmed and 1 for confirmed.
     */
    @TableField("record_status") @ApiModelProperty(value = "记录状态,0未确认，1确认") private Byte recordStatus;

    /** 收款账户Id */
    @TableField("account_id") @ApiModelProperty(value = "收款账户id") private Integer accountId;

    @TableField("account_number") @ApiModelProperty(value = "收款账户号码") private String accountNumber;

    @TableField("online_pay_order") @ApiModelProperty(value = "线上支付交易号") private String onlinePaymentTradeNo;

    @TableField("capital_type") @ApiModelProperty(value = "资金业务类型") private Integer capitalType;

    @TableField("order_time") @ApiModelProperty(value = "订单时间戳") private Long orderTime;

    @TableField("order_number") @ApiModelProperty(value = "订单编号") private String orderNumber;

    @TableField("receipt_time") @ApiModelProperty(value = "收款单时间戳") private Long receiptTime;

    @TableField("receipt_number") @ApiModelProperty(value = "收款单编号") private String receiptNumber;

    @TableField("platform_type") @ApiModelProperty(value = "支付平台") private Byte platformType;

    @TableField("pay_time") @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @ApiModelProperty("支付时间") private Date payTime;

    @TableField("customer_id") @ApiModelProperty(value = "付款人") private String customerId;

    @ApiModelProperty(value = "备注") private String remarks;

    /** 创建人Id */
    @TableField("create_by") @ApiModelProperty(hidden = true) private Integer createBy;

    /** 删除标记 */
    @TableField("del_flag") @TableLogic @ApiModelProperty(hidden = true) private String delFlag;

    /**
     * Hidden from the API docs but still stored, since it is mapped to capital_record_id.
     */
    @TableField("capital_record_id") @ApiModelProperty(hidden = true) private Long capitalRecordId;

    /**
     * Because of exist = false, MyBatis-Plus leaves this out of generated SQL, so it is null
     * unless code sets it.
     */
    @TableField(exist = false) private FinancingAccounts account;

    @Override
    public String toString() {
        // This string holds only the method description and the amount, for example "支付方式：<desc> ，
        // 支付金额：100.00".
        StringBuilder sb = new StringBuilder();

        sb.append("支付方式：").append(PaymentMethod.getDesc(paymentMethod)).append(" ， ");
        sb.append("支付金额：").append(paymentAmount);

        return sb.toString();
    }

    /**
     * Copies six fields from the payment request; recordId, status, timestamps and numbers stay
     * null until the caller sets them.
     */
    public OrderPayRecord(OrderPayVo orderPayVo) {
        this.enterpriseId = orderPayVo.getEnterpriseId();
        this.accountId = orderPayVo.getAccountId();
        this.orderTime = orderPayVo.getOrderTime();
        this.paymentAmount = orderPayVo.getPaymentAmount();
        this.paymentMethod = orderPayVo.getPaymentMethod();
        this.remarks = orderPayVo.getRemarks();
    }

    /**
     * Copies only the enterprise, order time and record id, which is enough to pick out an
     * existing record.
     */
    public OrderPayRecord(PayRecordOpsVo payRecordOpsVo) {
        this.enterpriseId = payRecordOpsVo.getEnterpriseId();
        this.orderTime = payRecordOpsVo.getOrderTime();
        this.recordId = payRecordOpsVo.getRecordId();
    }
}
