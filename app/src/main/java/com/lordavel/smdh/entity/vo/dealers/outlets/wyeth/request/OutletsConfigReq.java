/*
 * Request body that assigns one outlet several dealer ids, with a dealer code and name pair for
 * each order type.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
*@Description: 门店配置经销商实体
*/
@Data
@ApiModel(value = "outletsConfigReq", description = "门店配置经销商" )
public class OutletsConfigReq {

    @ApiModelProperty(value = "门店id")
    private Integer outletsId;

    @ApiModelProperty(value = "经销商id")
    private List<String> enterpriseId;

    /**
     * Stored as text, so the documented codes 0, 1 and 2 arrive as strings.
     */
    @ApiModelProperty(value = "订货类型 0-所有类型 1-通用 2-精装")
    private String tradeType;

    @ApiModelProperty(value = "经销商代码-通用")
    private String dealersCode;

    @ApiModelProperty(value = "经销商-通用")
    private String dealers;

    /**
     * This second pair is for the second order type and sits beside the general one.
     */
    @ApiModelProperty(value = "经销商代码2-精装")
    private String dealersCode2;

    @ApiModelProperty(value = "经销商2-精装")
    private String dealers2;

}
