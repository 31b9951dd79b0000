/*
 * Whitelist save request with two shapes: a dealer adding many commodities (enterpriseId plus
 * commodityIds), or one product adding many dealers (goodsId or commodityId plus enterpriseIds).
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "commodityBlackSave",description = "经销商商品白名单")
public class CommodityBlackSave implements Serializable {
    @ApiModelProperty("小商品ID集合-用于白名单-经销商添加商品")
    private List<Long> commodityIds;
    @ApiModelProperty("经销商ID-用于白名单-经销商添加商品")
    private Long enterpriseId;
    /**
     * Per the annotation, set goodsId or commodityId but not both; this class does not check it.
     */
    @ApiModelProperty("大商品ID【commodityId不填】-用于白名单-商品添加经销商")
    private Long goodsId;
    @ApiModelProperty("小商品ID【goodsId不填】-用于白名单-商品添加经销商")
    private Long commodityId;
    @ApiModelProperty("经销商ID-用于白名单-商品添加经销商")
    private List<Long> enterpriseIds;
}
