/*
 * Defines the Integer codes stored in CapitalDetails.capitalType, one per kind of fund movement,
 * grouped by business area. Most groups pair a code with one of opposite sign for its reset,
 * withdrawal or deletion. Which sign belongs to the forward action varies by group, so compare
 * against these constants rather than testing the sign.
 */
package com.lordavel.smdh.entity.capital;

/**
 * Every value lies within -128 to 127, the range Integer.valueOf caches, so == between these boxed
 * constants and autoboxed ints of equal value compares equal; equals avoids depending on that
 * cache.
 */
public class CapitalType {

    /**
     * 订单资金变化
     */
    public static final Integer SALES_RECEIPTS =1;
    public static final Integer SALES_RECEIPTS_RESET =-1;

    public static final Integer BALANCE_RECHARGE=2;
    public static final Integer BALANCE_WITHDRAWALS=-2;

    public static final Integer CREDIT_REPAYMENT=3;
    public static final Integer CREDIT_REPAYMENT_RESET=-3;

    public static final Integer SALES_RECEIPTS_BILL=4;
    public static final Integer SALES_RECEIPTS_BILL_RESET=-4;

    //订单退款
    //rebate 返点的意思
    public static final Integer REFUND_BALANCE_RECHARGE=49;
    public static final Integer REFUND_BALANCE_RECHARGE_RESET=-49;

    /**
     * Unlike BALANCE_RECHARGE (2) and BALANCE_WITHDRAWALS (-2), the rebate pair puts the negative
     * code on the recharge.
     */
    public static final Integer REBATE_BALANCE_RECHARGE=-50;
    public static final Integer REBATE_BALANCE_WITHDRAWALS=50;



    public static final Integer CREDIT_ARREARS=101;
    public static final Integer CREDIT_ARREARS_RESET=-101;

    public static final Integer BALANCE_DEDUCTION=102;
    public static final Integer BALANCE_DEDUCTION_RESET=-102;

    public static final Integer ACCOUNTS_RECHARGE=103;
    public static final Integer ACCOUNTS_WITHDRAWALS=-103;



    /**
     * 费用支出
     */

    public static final Integer capital_del_expend =10;

    /**
     * Adding and modifying an expense use negative codes, while deleting one uses the positive 10.
     */
    public static final Integer capital_expend_add =-110;

    public static final Integer capital_expend_modify =-111;



    /**
     * 其他收入
     */

    public static final Integer capital_income_add =71;

    public static final Integer capital_income_modify =72;

    /**
     * The income group is the reverse of the expense group: adding and modifying are positive and
     * deleting is -7.
     */
    public static final Integer capital_del_income =-7;



    /**
     * 资金互转
     */

    public static final Integer Transfer_income =8;

    public static final Integer Transfer_pay =-8;

    public static final Integer Transfer_del_income =9;

    public static final Integer Transfer_del_pay =-9;



    /**
     * 资金收付
     */

    public static final Integer fund_income =57;

    public static final Integer fund_Payment =-57;

    /**
     * CapitalDetails assigns this code when a payment-type fund record (settle type 1) is deleted.
     */
    public static final Integer fund_del_income =61;

    public static final Integer fund_del_Payment =-61;

    /**
     *  采购付款
     */

    public static final Integer procurementPutout =6; //采购退货

    public static final Integer procurementPutin =-6;  //采购入库

    /**
     * Deleting a purchase receipt turns procurementPutin's -6 into a positive 11, and deleting a
     * return turns 6 into -11.
     */
    public static final Integer procurementPutin_del =11; //采购入库单删除

    public static final Integer procurementPutout_del =-11; //采购退货单删除


    /**
     *  采购开销
     */
    public static final Integer purchase_expenditure =52;



    /**
     *  初始账户
     */
    public static final Integer mobilise =-55;

    /**
     * Modifying uses -5, while creating uses -55 and deleting 55.
     */
    public static final Integer mobilise_modify =-5;

    public static final Integer mobilise_del =55;



}
