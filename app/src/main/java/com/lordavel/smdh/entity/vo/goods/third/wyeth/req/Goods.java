/*
 * Describes one listed spec product for a third-party request: its commodity id, name, item
 * number, barcode, spec text, unit and price.
 */
package com.lordavel.smdh.entity.vo.goods.third.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 第三方商品：商家上架的规格商品
 */
@Data
public class Goods implements Serializable {

    @ApiModelProperty(value = "规格商品ID")
    private Long commodityId;

    @ApiModelProperty(value = "商品名称")
    private String goodsName;

    @ApiModelProperty(value = "商品编码")
    private String itemNo;

    @ApiModelProperty(value = "条形码")
    private String barCode;

    @ApiModelProperty(value = "规格")
    private String specValue1;

    @ApiModelProperty(value = "单位")
    private String unitName;

    /**
     * The only price carried here; as a BigDecimal it keeps the exact decimal value it was given,
     * such as 19.90.
     */
    @ApiModelProperty(value = "价格")
    private BigDecimal marketPrice;
}
