/*
 * Holds the audit state of an outlet's information change in pf_outlet_audit, keyed by the string
 * that OutletsBase stores as outletCommunicateId.
 */
package com.lordavel.smdh.entity.outlets.wyeth;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店修改信息的审核记录（与惠氏同步）
 */
@Data
@TableName("pf_outlet_audit")
public class OutletAudit implements Serializable {

    /**
     * With no arguments, the column follows the field name and the id type falls back to the
     * configured MyBatis-Plus default.
     */
    @TableId
    private String outletCommunicateId;

    @ApiModelProperty(value = "审核状态(0审核中、-2驳回)")
    private String approvalStatus;

    @ApiModelProperty(value = "审核备注")
    private String remark;
}
