/*
 * Carries the header fields shared by requests and responses: institution code and merchant id
 * from configuration, a fixed mini-program terminal id, the transaction direction and the business
 * code.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo;

import com.lordavel.smdh.components.third.pay.showmoney.constants.Constant;
import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class BaseReqAndRtn implements Serializable {
    private String inscd;
    private String mchntid;  //商户号
    private String terminalid; //小程序固定00000001
    private String txndir;
    private String busicd; //业务固定值

    public BaseReqAndRtn(ShowMoney showMoney, String txndir, String busicd) {
        this.inscd = showMoney.getInscd();
        this.mchntid = showMoney.getMchntid();
        this.terminalid = Constant.TERMINAL.WX_SMALL;
        this.txndir = txndir;
        this.busicd = busicd;
    }

    /**
     * Leaves every field null, for objects filled later by setters or a JSON parser.
     */
    public BaseReqAndRtn(){

    }
}
