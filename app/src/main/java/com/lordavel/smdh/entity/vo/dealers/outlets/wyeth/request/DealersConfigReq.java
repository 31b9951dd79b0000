/*
 * Request body that assigns one dealer, given by a string id, to several outlets given as integer
 * ids.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
*@Description: 经销商信息配置门店请求参数实体
*/
@Data
@ApiModel(value = "dealersConfigReq", description = "经销商配置门店" )
public class DealersConfigReq {

    @ApiModelProperty(value = "经销商id")
    private String enterpriseId;

    /**
     * A list, so one request can cover many outlets.
     */
    @ApiModelProperty(value = "门店id")
    private List<Integer> outletsId;

}
