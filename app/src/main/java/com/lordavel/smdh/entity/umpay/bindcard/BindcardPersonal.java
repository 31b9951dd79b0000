/*
 * Maps a personal bank-card binding in pf_umpay_bindcard_personal, keyed by orderId: card, account
 * holder, bank phone, state, trade number and timestamps.
 */
package com.lordavel.smdh.entity.umpay.bindcard;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("pf_umpay_bindcard_personal")
public class BindcardPersonal implements Serializable {
    /**
     * WithdrawReq.cardId refers to this orderId, not to the cardId field below.
     */
    @TableId
    private String orderId;
    private String merId;
    private String enterpriseId;
    private String subMerId;
    private String subMerType;
    private String userId;
    private String cardId;
    private String bankAccountName;
    private String bankMobileId;
    private String state;
    private String merDate;
    private String lastFourCardId;
    private String tradeNo;
    private String pAgreementId;
    private String gateId;
    private String remark;
    private Date createTime;
    private Date updateTime;
}
