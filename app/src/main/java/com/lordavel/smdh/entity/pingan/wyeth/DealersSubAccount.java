/*
 * Maps one row of pf_dealers_sub_account per enterprise, keyed by enterpriseId, with Lombok
 * generating the accessors. A bind request fills only the identifying fields; status, bank-card,
 * mobile and balance fields stay null until set separately.
 */
package com.lordavel.smdh.entity.pingan.wyeth;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindDealersSubAccountReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("pf_dealers_sub_account")
public class DealersSubAccount implements Serializable {

    /**
     * Renames fields on copy: merchantNo goes to wyethAccountNo, subAccCode to dealersAccountNo,
     * name to dealersAccountName and desp to remarks; a null req throws NullPointerException.
     */
    public DealersSubAccount(BindDealersSubAccountReq req) {
        this.enterpriseId = req.getEnterpriseId();
        this.wyethAccountNo = req.getMerchantNo();
        this.dealersAccountNo = req.getSubAccCode();
        this.dealersAccountName = req.getName();
        this.remarks = req.getDesp();
    }

    @TableId
    @ApiModelProperty(value = "企业ID（经销商ID）")
    private String enterpriseId;

    @ApiModelProperty(value = "微信支付是否开启")
    private Integer dealersAccountStatus;

    @ApiModelProperty(value = "惠氏账号")
    private String wyethAccountNo;

    @ApiModelProperty(value = "经销商账号")
    private String dealersAccountNo;

    @ApiModelProperty(value = "经销商账号名称")
    private String dealersAccountName;

    @ApiModelProperty(value = "经销商账号业务描述")
    private String remarks;

    @ApiModelProperty(value = "开户银行卡名称（身份证名称）")
    private String memberName;

    @ApiModelProperty(value = "开户身份证号")
    private String memberGlobalId;

    @ApiModelProperty(value = "开户银行卡号")
    private String memberAcctNo;

    @ApiModelProperty(value = "银行卡类型 1本行 2他行")
    private String bankType;

    @ApiModelProperty(value = "开户行名称 可选： 中国工商银行 中国农业银行 中国银行 中国建设银行 交通银行 中信银行 招商银行")
    private String acctOpenBranchName;

    @ApiModelProperty(value = "开户手机号，用于发短信验证")
    private String mobile;

    /**
     * Balances are held as strings, so any arithmetic must parse them first.
     */
    @ApiModelProperty(value = "账号余额总额")
    private String accountTotalBalance;

    @ApiModelProperty(value = "账号可提现余额")
    private String accountCashAmt;


    /**
     * Java adds no default constructor once another exists, so this keeps no-argument creation for
     * reflective row mapping.
     */
    public DealersSubAccount() {
    }
}
