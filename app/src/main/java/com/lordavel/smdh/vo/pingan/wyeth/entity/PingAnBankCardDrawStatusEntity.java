/*
 * Serializable Lombok @Data holder for a bank-card withdrawal status result: amount, sub-account
 * numbers, return code and message, date, time, booking flag and status, all kept as plain
 * strings.
 */
package com.lordavel.smdh.vo.pingan.wyeth.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PingAnBankCardDrawStatusEntity implements Serializable {

    /**
     * The amount stays text, so nothing here parses, validates or rounds it.
     */
    @ApiModelProperty(value = "提现金额")
    private String TranAmt;
    private String InSubAcctNo;

    private String TxnReturnCode;
    private String TranDate;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;
    private String BookingFlag;
    private String OutSubAcctNo;
    //0： 成功 1：失败 2：待确认 5：待处理 6：处理中
    @ApiModelProperty(value = "提现状态 0：成功，1：失败，2：待确认, 5：待处理，6：处理中")
    private String TranStatus;
    private String TranTime;
}
