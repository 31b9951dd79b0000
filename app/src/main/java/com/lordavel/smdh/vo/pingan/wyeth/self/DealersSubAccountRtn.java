/*
 * Serializable response object describing a dealer's sub-account: its enterprise, WeChat payment
 * switch, linked account numbers, the bank card and ID used to open it, and its balances. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, so every field is read and
 * written through those accessors.
 */
package com.lordavel.smdh.vo.pingan.wyeth.self;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DealersSubAccountRtn implements Serializable {

    @ApiModelProperty("企业ID")
    private String enterpriseId;

    @ApiModelProperty("微信支付是否开启")
    private Integer dealersAccountStatus;

    @ApiModelProperty("惠氏账号")
    private String wyethAccountNo;

    @ApiModelProperty("经销商账号")
    private String dealersAccountNo;

    @ApiModelProperty("经销商账号名称")
    private String dealersAccountName;

    @ApiModelProperty("经销商账号业务描述")
    private String remarks;

    @ApiModelProperty("开户银行卡名称（身份证名称）")
    private String memberName;

    @ApiModelProperty("开户身份证号")
    private String memberGlobalId;

    @ApiModelProperty("开户银行卡号")
    private String memberAcctNo;

    /**
     * Holds a string code rather than an enum; per its annotation, 1 means the same bank and 2
     * means another bank.
     */
    @ApiModelProperty("银行卡类型 1本行 2他行")
    private String bankType;

    @ApiModelProperty("开户行名称 可选： " +
            "中国工商银行 " +
            "中国农业银行 " +
            "中国银行 " +
            "中国建设银行 " +
            "交通银行 " +
            "中信银行 " +
            "招商银行")
    private String acctOpenBranchName;

    @ApiModelProperty("开户手机号，用于发短信验证")
    private String mobile;

    /**
     * Both balances are strings, so any arithmetic on them must parse them first.
     */
    @ApiModelProperty("账号余额总额")
    private String accountTotalBalance;

    @ApiModelProperty("账号可提现余额")
    private String accountCashAmt;
}
