/*
 * Second opening stage: lists the dealer enterprise IDs applied to and the outlet's prestored
 * trade types. Neither list is validated, so either may be null or empty.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 开通门店第二阶段
 */
@Data
public class OutletsSecondUpdateReq implements Serializable {
    @ApiModelProperty(value = "申请的经销商ID")
    private List<String> enterpriseIds;
    @ApiModelProperty(value = "门店预存信息")
    private List<DealersTradeTypeRtn> tradeTypes;
}
