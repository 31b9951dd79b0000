/*
 * Filters for a store's dealer search: a set of order-type codes together with a dealer name.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName OutletsQueryDealersReq功能描述 门店查询经销商
 */

@ApiModel(value = "outletsQueryDealersReq", description = "门店查询经销商")
@Data
public class OutletsQueryDealersReq {

    /**
     * A list, so one query can match several order-type codes together.
     */
    @ApiModelProperty(value = "订货类型【1-通用 2-精装】")
    private List<Integer> tradeTypeIds;

    @ApiModelProperty(value = "经销商名称")
    private String dealersName;
}
