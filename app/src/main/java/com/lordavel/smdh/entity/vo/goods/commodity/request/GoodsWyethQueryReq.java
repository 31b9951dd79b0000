/*
 * Paged filter for listing sub-products that carries product and SKU identifiers, a free-text
 * term, label IDs and catalog attributes alongside the inherited paging fields.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 子商品查询请求
 */
@ApiModel(value="goodsCommodityListQueryReq",description = "子商品列表查询请求对象")
@Data
public class GoodsWyethQueryReq extends PageIn implements Serializable {

    @ApiModelProperty(value="商品ID")
    private Long goodsId;

    @ApiModelProperty(value="skuId")
    private Long skuId;

    @ApiModelProperty(value="综合查询参数")
    private String wd;

    @ApiModelProperty(value="标签IDS")
    private String[] labels;

    @ApiModelProperty(value="商品分类ID")
    private Long typeId;

    @ApiModelProperty(value="系列号")
    private String name;

    @ApiModelProperty(value="系列号")
    private String seriesNo;

    @ApiModelProperty(value="型号")
    private String model;

    @ApiModelProperty(value="商品货号")
    private String itemNo;

    @ApiModelProperty(value="商品条码")
    private String barCode;

    /**
     * Unit and brand IDs are strings here, unlike the Long goods, SKU and category IDs above.
     */
    @ApiModelProperty(value="商品单位ID")
    private String unitId;

    @ApiModelProperty(value="商品品牌ID")
    private String brandId;

    /**
     * The JSON key is isSinglespec rather than the Java field name, so clients must send that
     * spelling; 0 means item-number product, 1 spec product.
     */
    @ApiModelProperty(value="商品类型：0货号商品 1规格商品")
    @JsonProperty("isSinglespec")
    private String isSingleSpec;

    /**
     * Sale status is passed as a string: "0" stopped, "1" on sale.
     */
    @ApiModelProperty(value="上下架：0停售，1在售")
    private String putaway;

}
