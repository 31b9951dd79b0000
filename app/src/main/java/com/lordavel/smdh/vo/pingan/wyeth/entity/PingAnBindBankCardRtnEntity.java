/*
 * Serializable Lombok @Data holder for a bind-card reply's return code, messages and sequence
 * number.
 */
package com.lordavel.smdh.vo.pingan.wyeth.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class PingAnBindBankCardRtnEntity implements Serializable {

    private String TxnReturnCode;
    private String TxnReturnMsg;
    private String ReservedMsg;
    private String CnsmrSeqNo;
}
