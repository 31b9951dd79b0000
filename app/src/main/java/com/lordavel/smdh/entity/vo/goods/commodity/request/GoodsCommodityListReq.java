/*
 * Carries one spec-level item of a goods listing in a request: up to two spec name/value pairs,
 * ladder order prices, market and purchase prices, brand, supplier, unit and a sale flag. Lombok
 * generates accessors, equals, hashCode and toString, and Jackson binds the JSON.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.goods.request.commodity.LadderPrice;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 小商品请求对象
 *
 */
@Data
@ApiModel(value = "goodsCommodityListReq", description = "小商品请求对象")
public class GoodsCommodityListReq  implements Serializable{

    @ApiModelProperty(value = "小商品ID【修改】")
    private Long id;
    @ApiModelProperty(value = "商品id【修改】")
    private Long goodsId;
    @ApiModelProperty(value = "规格1的值")
    private String specValue1;
    @ApiModelProperty(value = "规格2的值")
    private String specValue2;
    @ApiModelProperty(value = "规格1类型")
    private String specName1;
    @ApiModelProperty(value = "规格2类型")
    private String specName2;
    @ApiModelProperty(value = "规格货号")
    private String itemNo;
    @ApiModelProperty(value = "条码")
    private String barCode;
    /**
     * No constraint applies here, so the list may be null or empty.
     */
    @ApiModelProperty(value = "订货价【阶梯价】")
    private List<LadderPrice> ladderPriceList;
    @ApiModelProperty(value = "市场价")
    private BigDecimal marketPrice;
    @ApiModelProperty(value = "规格默认进货价（采购价）")
    private BigDecimal defaultPurchasePrice;
    @ApiModelProperty(value = "小商品排序【货号商品】")
    private Integer sort;
    /**
     * The JSON key is remarkItemNo, so renaming this field leaves the key unchanged.
     */
    @ApiModelProperty(value = "搜索关键字")
    @JsonProperty(value = "remarkItemNo")
    private String remarks;
    @ApiModelProperty(value = "临时图片ID【新增时用】")
    private Long tempImgId;
    @ApiModelProperty(value = "品牌id")
    private Long brandId;
    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    @ApiModelProperty(value = "供应商id")
    private Long supplierId;
    @ApiModelProperty(value = "供应商名称")
    private String supplierName;
    /**
     * The null check runs only when the caller triggers validation, and then fails with this
     * message.
     */
    @NotNull(message = "商品单位不能为空")
    @ApiModelProperty(value = "商品单位id")
    private Long unitId;
    @ApiModelProperty(value = "单位名")
    private String unitName;
    /**
     * Only null is rejected, so zero or negative quantities pass.
     */
    @ApiModelProperty(value = "起订量")
    @NotNull(message = "起定量不能为空")
    private BigDecimal moq;
    /**
     * Integers other than 1 or 0 are not rejected here.
     */
    @ApiModelProperty(value = "停售起售（1起售 0停售）")
    private Integer putaway;
}
