/*
 * Serializable balance holder; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.lordavel.smdh.entity.umpay.member.rtn;

import lombok.Data;

import java.io.Serializable;

@Data
public class BalanceRtn implements Serializable {
    private String balance;//余额
    private String avl_bal;//可用余额
    private String ass_bal;//担保余额
    private String acc_state;//账户状态
}
