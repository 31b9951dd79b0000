/*
 * Serializable bean pairing a customer's name, identity number, phone and card fields with balance
 * figures; Lombok's @Data generates the accessors and Swagger annotations describe the fields.
 */
package com.lordavel.smdh.entity.umpay.member.rtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PersionalAccountRtn implements Serializable {
    @ApiModelProperty("客户名称")
    private String custName; //客户名称
    @ApiModelProperty("身份证号码")
    private String identityCode;//身份证号
    @ApiModelProperty("与银行预留手机号保持一致")
    private String mobileId;
    private String cardId;//银行卡号
    private String mobileCode;
    /**
     * Balances start as "0.00" and the state as "1", so an object whose setters are never called
     * still reports these values.
     */
    @ApiModelProperty("余额")
    private String balance = "0.00"; //余额
    @ApiModelProperty("可用余额")
    private String avl_bal = "0.00";//可用余额
    @ApiModelProperty("担保余额")
    private String ass_bal= "0.00";//担保余额
    private String acc_state = "1"; //账户状态
}
