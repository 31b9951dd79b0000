/*
 * Records one withdrawal per row of pf_dealers_sub_account_draw, keyed by drawNo. The request
 * supplies enterprise, sub-account code and amount; drawNo, createDate and drawStatus stay null
 * until set separately.
 */
package com.lordavel.smdh.entity.pingan.wyeth;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("pf_dealers_sub_account_draw")
public class DealersSubAccountDraw implements Serializable {

    public DealersSubAccountDraw(BankCardDrawReq req) {
        this.enterpriseId = req.getEnterpriseId();
        this.subAccCode = req.getSubAccCode();
        this.cashAmount = req.getCashAmount();
    }

    @TableId
    @ApiModelProperty(value = "提现流水号")
    private String drawNo;

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    @ApiModelProperty(value = "子账号编号")
    private String subAccCode;

    @ApiModelProperty(value = "提现金额")
    private String cashAmount;

    @ApiModelProperty(value = "创建时间")
    private Date createDate;

    /**
     * Status codes are strings, so compare with "0", "1" and so on, not integers.
     */
    @ApiModelProperty(value = "提现状态 0：成功，1：失败，2：待确认, 5：待处理，6：处理中")
    private String drawStatus;


    /**
     * Keeps no-argument creation for reflective row mapping.
     */
    public DealersSubAccountDraw() {
    }
}
