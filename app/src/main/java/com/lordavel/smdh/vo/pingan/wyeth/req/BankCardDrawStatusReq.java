/*
 * Status query carrying drawNo and CnsmrSeqNo, the same withdrawal serial number field as the
 * withdrawal reply.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BankCardDrawStatusReq implements Serializable {
    private String drawNo;
    @ApiModelProperty("提现流水号")
    private String CnsmrSeqNo;
}
