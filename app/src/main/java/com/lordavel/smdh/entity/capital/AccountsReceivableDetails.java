/*
 * Maps one row of the pf_accounts_receivable_details credit-detail table through MyBatis-Plus,
 * with Lombok generating accessors, equals, hashCode and toString. The two-argument constructor
 * builds an entry from an order and one of its payment records. It implements the empty Capital
 * interface, which groups account-detail entities.
 */
package com.lordavel.smdh.entity.capital;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Chained setters return this, so callers can fill fields the order constructor leaves null
 * (arrears, creditLine, createBy) in one expression.
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
@TableName("pf_accounts_receivable_details")
@ApiModel("信用明细")
public class AccountsReceivableDetails implements Serializable, Capital {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus uses enterprise_id as the key column for by-id reads, updates and deletes.
     */
    @ApiModelProperty("企业id")
    @TableId("enterprise_id")
    private String enterpriseId;

    /**
     * Serialized to and parsed from JSON as text like 2024-01-31 08:00:00, interpreted in GMT+8.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("支付时间")
    private Date payTime;

    @ApiModelProperty("记录id")
    private Long recordId;

    @ApiModelProperty("支付金额")
    private BigDecimal payment;

    @ApiModelProperty("欠款")
    private BigDecimal arrears;

    @ApiModelProperty("信用额度")
    private BigDecimal creditLine;

    @ApiModelProperty("订单id")
    private Long billId;

    @ApiModelProperty("单据类型")
    private Integer billType;

    @ApiModelProperty("单据编号")
    private String billNumber;

    @ApiModelProperty("客户id")
    private String customerId;

    @ApiModelProperty("资金业务类型")
    private Integer capitalType;

    @ApiModelProperty("资金品台类型（1：客户，2：后台）")
    private Byte platformType;

    private Integer createBy;

    /**
     * Logical delete: MyBatis-Plus delete calls update this column instead of removing the row,
     * and its generated queries skip rows marked deleted.
     */
    @TableLogic
    private String delFlag;

    @ApiModelProperty("备注")
    private String remarks;


    /**
     * Declaring the other constructor removes the implicit no-arg one, which reflective row
     * mapping and JSON deserialization need.
     */
    public AccountsReceivableDetails() {}

    /**
     * Both arguments must be non-null, or the first getter call throws NullPointerException.
     */
    public AccountsReceivableDetails(Order order, OrderPayRecord orderPayRecord) {
        this.enterpriseId = order.getEnterpriseId();
        this.payTime = orderPayRecord.getPayTime();
        this.recordId = orderPayRecord.getRecordId();
        this.payment = orderPayRecord.getPaymentAmount();
        this.platformType = orderPayRecord.getPlatformType();
        this.billId = order.getOrderTime();
        // The bill type is always ORDER here, whatever the record's capital type.
        this.billType = BillType.ORDER;
        this.billNumber = order.getOrderNumber();
        this.customerId = orderPayRecord.getCustomerId();
        this.remarks = orderPayRecord.getRemarks();
        this.capitalType = orderPayRecord.getCapitalType();
    }
}
