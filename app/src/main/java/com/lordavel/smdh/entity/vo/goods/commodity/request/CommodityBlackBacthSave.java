/*
 * Request body naming one product, as a string ID, for setting the dealer whitelist in one batch
 * across all dealers.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "commodityBlackBacthSave",description = "经销商商品白名单批量全部设置")
public class CommodityBlackBacthSave {
    /**
     * Fill either goodsId or commodityId, not both; nothing in this class enforces that.
     */
    @ApiModelProperty("大商品ID【commodityId不填】-用于白名单-商品添加经销商")
    private String goodsId;
    @ApiModelProperty("小商品ID【goodsId不填】-用于白名单-商品添加经销商")
    private String commodityId;
}
