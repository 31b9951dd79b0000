/*
 * Maps one Umpay withdrawal in pf_umpay_withdraw, keyed by orderId; amounts, dates and state are
 * kept as strings.
 */
package com.lordavel.smdh.entity.umpay.account;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("pf_umpay_withdraw")
public class UmpayWithdraw implements Serializable {
    @TableId
    private String orderId;
    private String merId;
    private String merDate;
    private String subMerId;
    private String userId;
    private String enterpriseId;
    /**
     * WithdrawReq.amount is in yuan, so 12.34 there matches 1234 here.
     */
    private String amount; // 分
    private String comAmt;
    private String remark;
    private String tradeState;
    private Date createTime;
    private Date updateTime;
}
