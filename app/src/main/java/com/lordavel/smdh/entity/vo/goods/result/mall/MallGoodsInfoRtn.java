/*
 * Carries the detail data for one mall goods item as a serializable response object. Lombok's
 * @Data generates its accessors, equals, hashCode and toString, and Jackson serializes every field
 * except those marked @JsonIgnore.
 */
package com.lordavel.smdh.entity.vo.goods.result.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详细信息返回VO
 */
@Data
public class MallGoodsInfoRtn implements Serializable {

    @ApiModelProperty(value = "商品ID")
    private Long goodsId;

    @ApiModelProperty(value = "商品名称")
    private String goodsName;

    @ApiModelProperty(value = "货号或者规格商品 0 货号 1 规格")
    private Integer itemOrSpec;

    @ApiModelProperty(value = "规格数量")
    private Integer specNum;

    @JsonIgnore
    private String label;

    @ApiModelProperty(value = "标签集合")
    private List<String> labels;

    /**
     * Hidden from JSON, as is spec2Values below, so responses expose the spec values only through
     * the firstSpecValues and secondSpecValues lists.
     */
    @JsonIgnore
    private String spec1Values;

    @JsonIgnore
    private String spec2Values;

    @ApiModelProperty(value = "规格一名称")
    private String firstSpecName;

    @ApiModelProperty(value = "规格二名称")
    private String secondSpecName;

    @ApiModelProperty(value = "规格一值列表")
    private List<String> firstSpecValues;

    @ApiModelProperty(value = "规格二值列表")
    private List<String> secondSpecValues;

    @ApiModelProperty(value = "商品轮播图片列表")
    private List<ImageInfoRtn> heads;

    @ApiModelProperty(value = "商品详情图片列表")
    private List<ImageInfoRtn> details;

    @ApiModelProperty(value = "商品规格列表")
    private List<MallCommodityRtn> commodities;

    @ApiModelProperty(value = "自定义1")
    private String custom1;

    private String custom2;

    private String custom3;

    private String custom4;

    private String custom5;

    private String custom6;

    private String custom7;

    private String custom8;
}
