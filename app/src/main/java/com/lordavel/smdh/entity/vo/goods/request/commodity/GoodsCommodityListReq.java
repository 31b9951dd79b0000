/*
 * Request body describing one SKU-level item of a product: its spec names and values, codes, price
 * settings, stock limits, rebate rate, images and brand, supplier and unit details. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString. The Swagger annotations document
 * each field for the API description. The Bean Validation constraints on unitId and moq only
 * reject a request when the caller triggers validation, for example with @Valid on the controller
 * parameter.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "goodsCommodityListReq", description = "小商品请求对象")
@Data
public class GoodsCommodityListReq implements Serializable {


    /**
     * The descriptions of id, goodsId and imageId mark them for modification requests.
     */
    @ApiModelProperty(value = "小商品ID【修改】")
    private Long id;
    @ApiModelProperty(value = "商品id【修改】")
    private Long goodsId;
    @ApiModelProperty(value = "图片id【修改】")
    private Long imageId;
    @ApiModelProperty(value = "规格1的值")
    private String specValue1;//规格1的值
    @ApiModelProperty(value = "规格2的值")
    private String specValue2;//规格2的值
    @ApiModelProperty(value = "规格1类型")
    private String specName1;//规格1类型
    @ApiModelProperty(value = "规格2类型")
    private String specName2;//规格2类型
    @ApiModelProperty(value = "规格货号")
    private String itemNo;//规格货号
    @ApiModelProperty(value = "条码")
    private String barCode;//条码
    @ApiModelProperty(value = "子规格库位号")
    private String specLocation;//子规格库位号
    @ApiModelProperty(value = "价格类型0默认单价，1阶梯价，2等级价")
    private Integer priceType;//价格类型0默认单价，1阶梯价，2等级价
    @ApiModelProperty(value = "规格默认进货价（采购价）")
    private BigDecimal defaultPurchasePrice;//规格默认进货价（采购价）
    @ApiModelProperty(value = "小商品排序【货号商品】")
    private Integer sort;//小商品排序【货号商品】
    @JsonProperty("remarkItemNo")
    @ApiModelProperty(value = "搜索关键字")
    private String remarks;//搜索关键字
    @ApiModelProperty(value = "是否是多规格:0单规格，1多规格")
    private Integer specFlag;// 是否是多规格:0单规格，1多规格
    @ApiModelProperty(value = "上下架（1上架0下架）")
    private Integer putaway;//上下架（1上架0下架）
    // ================================进销存================================
    @ApiModelProperty(value = "允许的最大库存")
    private BigDecimal maxStock;//允许的最大库存
    @ApiModelProperty(value = "允许的最小库存")
    private BigDecimal minStock;//允许的最小库存

    // ================================图片================================

    @ApiModelProperty(value = "临时图片ID")
    private Long tempImgId;//临时图片ID

    // ================================返利================================
    @ApiModelProperty(value = "社区团长返利比率")
    private BigDecimal rebateRate;//社区团长返利比率

    // ================================价格================================
    @ApiModelProperty(value = "市场价")
    private BigDecimal marketPrice;//市场价

    //规格阶梯价
    @ApiModelProperty(value = "阶梯价")
    private List<LadderPrice> ladderPriceList;

    //规格等级价
    @ApiModelProperty(value = "等级价")
    private List<GradePrice> gradePriceList;
    @ApiModelProperty(value = "指定价")
    private List<SpecifiedPrice> specifiedPriceList;

    // ================================基础信息================================
    @ApiModelProperty(value = "品牌id")
    private Long brandId;
    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    @ApiModelProperty(value = "供应商id")
    private Long supplierId;
    @ApiModelProperty(value = "供应商名称")
    private String supplierName;
    @ApiModelProperty(value = "商品单位id")
    @NotNull(message = "商品单位不能为空")
    private Long unitId;
    @ApiModelProperty(value = "单位名")
    private String unitName;

    // ================================进销存================================
    @NotNull(message = "起定量不能为空")
    @ApiModelProperty(value = "起订量")
    private BigDecimal moq;//起订量


    // ================================图片================================
    @ApiModelProperty(value = "子商品详情图")
    private List<SkuDetailTempImgReq> skuDetailTempImgReqs;

}
