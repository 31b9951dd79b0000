/*
 * Serializable result object for one specification of a goods item. It carries up to two spec
 * name/value pairs, item number and barcode, sales and stock quantities as BigDecimal, and a head
 * image plus detail images; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.goods.result.mall;

import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class CommodityRtn implements Serializable {
    @ApiModelProperty("商品ID")
    private Long goodsId;

    @ApiModelProperty("规格ID")
    private Long commodityId;

    @ApiModelProperty("规格一名称")
    private String firstSpecName;

    @ApiModelProperty("规格二名称")
    private String secondSpecName;

    @ApiModelProperty("规格一值")
    private String firstSpecValue;

    @ApiModelProperty("规格二值")
    private String secondSpecValue;

    @ApiModelProperty("货号")
    private String itemNo;

    @ApiModelProperty("条形码")
    private String barCode;

    /**
     * Quantities start at BigDecimal.ZERO, so an unfilled object reports zero rather than null,
     * though a setter can still store null.
     */
    @ApiModelProperty("销量")
    private BigDecimal totalSellNum=BigDecimal.ZERO;

    @ApiModelProperty("销售库存")
    private BigDecimal sellTotalStock=BigDecimal.ZERO;

    @ApiModelProperty("实际库存")
    private BigDecimal factTotalStock=BigDecimal.ZERO;

    @ApiModelProperty("规格头部图片")
    private ImageInfoRtn image;

    /**
     * Neither image field is initialized, so both stay null until set.
     */
    @ApiModelProperty("规格详情图片列表")
    private List<ImageInfoRtn> details;
}
