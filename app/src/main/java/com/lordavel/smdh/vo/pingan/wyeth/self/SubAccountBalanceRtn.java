/*
 * Serializable response carrying only a sub-account's total and withdrawable balances, with
 * Lombok-generated accessors and a no-argument constructor alongside the entity-based one.
 */
package com.lordavel.smdh.vo.pingan.wyeth.self;

import com.lordavel.smdh.vo.pingan.wyeth.entity.PingAnSubAccountBalanceRtnEntity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class SubAccountBalanceRtn implements Serializable {

    @ApiModelProperty("账号余额总额")
    private String accountTotalBalance;

    @ApiModelProperty("账号可提现余额")
    private String accountCashAmt;
    
    /**
     * Maps the entity's available balance to the total field and its cash amount to the
     * withdrawable field; passing a null entity throws NullPointerException.
     */
    public SubAccountBalanceRtn(PingAnSubAccountBalanceRtnEntity entity) {
        this.accountTotalBalance = entity.getAcctAvailBal();
        this.accountCashAmt = entity.getCashAmt();
    }
}
