/*
 * Withdrawal request naming a bound card and an amount, both as strings.
 */
package com.lordavel.smdh.entity.umpay.withdraw;

import lombok.Data;

import java.io.Serializable;

@Data
public class WithdrawReq implements Serializable {
    private String cardId; // BindcardPersonal 主键
    private String amount; // 元
}
