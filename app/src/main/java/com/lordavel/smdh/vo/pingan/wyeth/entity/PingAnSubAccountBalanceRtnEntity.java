/*
 * Serializable bean holding a sub-account's code and two balances, with Lombok-generated
 * accessors.
 */
package com.lordavel.smdh.vo.pingan.wyeth.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PingAnSubAccountBalanceRtnEntity implements Serializable{

    @ApiModelProperty(value = "子账号编号")
    private String subAccCode;
    /**
     * Balances are Strings, so callers must parse them before any arithmetic.
     */
    @ApiModelProperty(value = "余额总额")
    private String AcctAvailBal;
    @ApiModelProperty(value = "可提现余额")
    private String CashAmt;

}
