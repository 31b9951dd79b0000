/*
 * Gathers the parts of a goods request into one JSON body: Jackson maps the keys goodsInfo,
 * choice, commodityList and goodsTempImag onto the four fields, and Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsTempImagReq;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品信息公用请求对象
 *
 *
 */
@Data
@ApiModel(value = "goodsInfoCommonReq", description = "商品信息公用请求对象")
public class GoodsInfoCommonReq implements Serializable {
    /**
     * Clients must send the key goodsInfo, not the field name; an absent key leaves this field
     * null.
     */
    @ApiModelProperty(value = "大商品请求对象",required = true)
    @JsonProperty(value = "goodsInfo")
    GoodsInfoReq goodsInfoReq;

    @ApiModelProperty(value = "商品选择请求对象",required = true)
    @JsonProperty(value = "choice")
    GoodsChoiceReq goodsChoiceReq;

    /**
     * required = true only documents the field in Swagger and enforces nothing.
     */
    @ApiModelProperty(value = "小商品列表请求对象",required = true)
    @JsonProperty(value = "commodityList")
    List<GoodsCommodityListReq> goodsCommodityListsReq;

    /**
     * Not marked required; an absent key leaves this list null, not empty.
     */
    @ApiModelProperty(value = "商品临时图片请求对象【新增】")
    @JsonProperty(value = "goodsTempImag")
    List<GoodsTempImagReq> goodsTempImagReq;
}
