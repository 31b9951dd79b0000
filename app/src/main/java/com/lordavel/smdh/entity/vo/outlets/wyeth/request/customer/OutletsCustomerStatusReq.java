/*
 * Request body for changing a customer's status. statusType chooses which status is being set, and
 * state holds the new value. The enterprise, login account and audit note travel alongside the
 * customer ID.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.customer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "outletsCustomerStatusReq", description = "门店客户状态")
public class OutletsCustomerStatusReq implements Serializable {

    /**
     * 1 means the enable/disable status and 2 means the review status.
     */
    @ApiModelProperty(value = "状态类型（1-停启用状态 2-审核状态）")
    private Integer statusType;

    /**
     * The customer table uses 0, 1 and 2, while the config table also allows -1, which means the
     * review was rejected.
     */
    @ApiModelProperty(value = "客户表状态(0启用、1停用、2待审核) 配置表状态（-1审核不通过，0启用、1停用、2待审核）")
    private Integer state;

    @ApiModelProperty(value = "客户id")
    private Integer customerId;

    @ApiModelProperty(value = "企业id")
    private String enterpriseId;

    @ApiModelProperty(value = "登录账号")
    private String loginNumber;

    @ApiModelProperty(value = "审核说明")
    private String auditExplain;
}
