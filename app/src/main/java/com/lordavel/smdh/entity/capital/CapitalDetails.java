/*
 * Builds one row of the pf_capital_details fund ledger as a MyBatis-Plus active-record entity, so
 * an instance can insert or update itself through the inherited Model methods. There are three
 * constructors for three sources: an order payment record paired with its order, a customer
 * balance recharge, and a procurement fund payment history entry. Only the third works out
 * billType and capitalType itself, from the history's bills type, the settle type and a delete
 * flag. The first copies capitalType from the payment record. Lombok's chained setters return
 * this, so fields a constructor leaves null can be filled in one expression afterwards.
 */
package com.lordavel.smdh.entity.capital;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.contants.PayType;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;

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
 * 资金明细
 * </p>
 *
 */
@TableName("pf_capital_details")
@ApiModel("资金明细")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class CapitalDetails extends Model<CapitalDetails> implements Serializable,Capital {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("企业id")
    @TableId("enterprise_id")
    private String enterpriseId;

    /**
     * Jackson writes and reads payTime as text in this pattern at UTC+8, while createTime has no
     * such format and uses Jackson's default date handling.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("支付时间")
    private Date payTime;

    @ApiModelProperty("记录id")
    private Long recordId;

    @ApiModelProperty("支付方式")
    private Integer payType;

    @ApiModelProperty("支付金额")
    private BigDecimal payment;

    @ApiModelProperty("单据id")
    private Long billId;

    @ApiModelProperty("单据类型")
    private Integer billType;

    @ApiModelProperty("订单编号")
    private String billNumber;

    @ApiModelProperty("线上支付交易号")
    private String onlinePayOrder;

    @ApiModelProperty("商户id")
    private String traderId;

    @ApiModelProperty("商户类型 0-商户自身； 1-客户； 2-供应商")
    private Integer traderType;

    @ApiModelProperty("账户id")
    private Integer accountId;

    @ApiModelProperty("账户编号")
    private String  accountNumber;

    @ApiModelProperty("平台账户余额")
    private BigDecimal accountBalance;

    @ApiModelProperty("资金业务类型")
    private Integer capitalType;

    @ApiModelProperty("操作平台")
    private Byte platformType;

    @ApiModelProperty("创建者")
    private Integer createBy;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("备注")
    private String remarks;

    private String  delFlag;




    /**
     * These are the codes for traderType: the constructors use customer for sales receipts and
     * supplier for fund payment history. The class is private, so they can be reached only inside
     * this class.
     */
    private class TraderType  {
        public static final int customer=1;
        public static final int supplier=2;
        public static final int expend=3;
        public static final int income=4;
        public static final int account=5;
    }



    /**
     * 销售收款 ( 付款类型add , 资金明细，客户账户余额明细,订单 )
     * @param recharge 付款记录
     */
    public CapitalDetails(Order order, OrderPayRecord recharge) {

        // Enterprise and bill identity come from the order, while time, method, amount, account,
        // remarks and capital type come from the payment record.
        this.enterpriseId   = order.getEnterpriseId();
        this.payTime        = recharge.getPayTime();
        this.recordId=recharge.getRecordId();
        this.payType        = recharge.getPaymentMethod();
        this.payment        = recharge.getPaymentAmount();
        this.platformType=recharge.getPlatformType();

        this.billId         = order.getOrderTime();
        this.billType       = BillType.ORDER;
        this.billNumber=order.getOrderNumber();

        this.traderId=recharge.getCustomerId();
        this.traderType=TraderType.customer;
        this.accountId=recharge.getAccountId();
        this.accountNumber=recharge.getAccountNumber();
        this.remarks=recharge.getRemarks();
        this.onlinePayOrder=recharge.getOnlinePaymentTradeNo();
        // capitalType is copied as stored on the payment record rather than chosen here.
        this.capitalType=recharge.getCapitalType();

    }



    /**
     * 余额充值 ( 充值类型add , 资金明细，客户账户余额明细)
     * @param customer 客户
     * @param rechargeAmount 充值金额
     */
    public CapitalDetails(Customer customer, BigDecimal rechargeAmount) {
        // Only enterprise, amounts, times and trader id are set, and every other field stays null.
        // payTime and createTime each call new Date(), so they may differ slightly.
        this.enterpriseId =customer.getEnterpriseId();
        this.payTime = new Date();
        this.payment = rechargeAmount;
        // getId() must be non-null, or toString() throws NullPointerException.
        this.traderId = customer.getId().toString();
        this.createTime=new Date();
    }


    /**
     * 采购结算/资金收付( type 为add , 对于明细表示付出、付出的反义词表示收入)
     * @param accountBalance  资金账户变更后余额
     * @param settleBillsType 结算单据类型
     * @param isDelete        是否删除业务
     */
    public CapitalDetails(FundPaymentHistory fundPaymentHistory, BigDecimal accountBalance,
        Integer settleBillsType,boolean isDelete ) {

        traderType=TraderType.supplier;
        // The supplier id must be non-null, since toString() is called on it.
        traderId=fundPaymentHistory.getSupplierId().toString();

        // Bills types 1 and 2 take the bill from the settlement's id and number. Any other value
        // is treated as a standalone fund bill identified by the history's own bills id and
        // number.
        if (fundPaymentHistory.getBillsType() == 1) {// 采购入库
            billId = fundPaymentHistory.getSettleId();
            billNumber = fundPaymentHistory.getSettleBills();
            billType = BillType.procurementPutin;
            capitalType = isDelete ? CapitalType.procurementPutin_del : CapitalType.procurementPutin;
        } else if (fundPaymentHistory.getBillsType()==2) {// 采购退货
            billId = fundPaymentHistory.getSettleId();
            billNumber = fundPaymentHistory.getSettleBills();
            billType = BillType.procurementPutout;
            capitalType = isDelete ? CapitalType.procurementPutout_del : CapitalType.procurementPutout;
        } else {//独立单据
            billId = fundPaymentHistory.getBillsId();
            billNumber = fundPaymentHistory.getBillsNumber();
            // settleBillsType is unboxed here, so it must be non-null on this branch, and values
            // other than 1 and 2 leave billType and capitalType null. For example, settle type 1
            // with isDelete true gives billType fundPayment and capitalType fund_del_income (61),
            // while deleting a receipt (type 2) gives fund_del_Payment (-61).
            if (settleBillsType==1) {// 付款
                billType = BillType.fundPayment;
                capitalType = isDelete ? CapitalType.fund_del_income : CapitalType.fund_Payment;
            } else if (settleBillsType==2) {// 收款
                billType = BillType.fundPayment;
                capitalType = isDelete ? CapitalType.fund_del_Payment : CapitalType.fund_income;
            }
        }

        // Every fund history row gets this same pay type, whatever its bills type.
        payType=PayType.THIRD_PARTY_TRANSFER_ACCOUNTS;
        enterpriseId=fundPaymentHistory.getEnterpriseId();
        // payTime is the moment of construction, not a time taken from the history entry.
        payTime=new Date();
        payment=fundPaymentHistory.getPayMoney();

        // A null account id stays null; otherwise its text is parsed, so a value that is not a
        // decimal int, such as one above 2147483647, throws NumberFormatException.
        accountId=fundPaymentHistory.getPayAccountid()==null?null: Integer.valueOf(fundPaymentHistory.getPayAccountid().toString());
        // Only this constructor records the account balance after the change; the other two leave
        // it null.
        this.accountBalance=accountBalance;

        remarks=fundPaymentHistory.getRemarks();
    }


}
