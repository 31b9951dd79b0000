/*
 * Lombok @Data holds the withdrawal reply as strings; capitalised field names give accessors such
 * as getTxnReturnCode and getCnsmrSeqNo.
 */
package com.lordavel.smdh.vo.pingan.wyeth.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PinganDrawRtnEntity implements Serializable {

    private String TxnReturnCode;
    private String TxnReturnMsg;
    private String FrontSeqNo;
    private String ReservedMsg;
    @ApiModelProperty("提现流水号")
    private String CnsmrSeqNo;
}
