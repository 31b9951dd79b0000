/*
 * Card-binding request with holder, ID, card, bank and mobile details; Lombok @Data adds accessors
 * but checks no values.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BindBankCardReq implements Serializable {

    @ApiModelProperty("企业ID")
    private String enterpriseId;
    @ApiModelProperty("子账号编号")
    private String subAccCode;
    @ApiModelProperty("开户银行卡名称（身份证名称）")
    private String memberName;
    @ApiModelProperty("开户身份证号")
    private String memberGlobalId;
    @ApiModelProperty("开户银行卡号")
    private String memberAcctNo;
    /**
     * The bank type is a string code, so compare it with "1" or "2", not integers.
     */
    @ApiModelProperty("银行卡类型 1本行 2他行")
    private String bankType;
    /**
     * The branch name is free text, and the listed banks are not enforced here.
     */
    @ApiModelProperty("开户行名称 可选： 中国工商银行 中国农业银行 中国银行 中国建设银行 交通银行 中信银行 招商银行")
    private String acctOpenBranchName;
    /**
     * The SMS code sent here matches the mobileCode field of BindBankCardVerCodeReq.
     */
    @ApiModelProperty("开户手机号，用于发短信验证")
    private String mobile;
}
