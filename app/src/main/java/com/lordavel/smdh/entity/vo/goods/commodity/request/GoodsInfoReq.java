/*
 * Carries the fields of a goods item to be saved, including ordering for up to two specs and
 * several labels and categories. The id field is described for edits. Lombok @Data generates the
 * accessors, and the class is Serializable and documented for Swagger.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsMultiType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "goodsInfoReq", description = "大商品信息请求对象")
@Data
public class GoodsInfoReq implements Serializable {

    /**
     * Its description limits this ID to modification requests.
     */
    @ApiModelProperty(value = "大商品ID【修改】")
    private Long id;

    @ApiModelProperty(value = "商品名称")
    private String name;

    @ApiModelProperty(value = "排序值")
    private Integer sort;

    @ApiModelProperty(value = "系列号")
    private String seriesNo;

    @ApiModelProperty(value = "型号")
    private String model;

    @ApiModelProperty(value = "关键字")
    private String keyword;

    @ApiModelProperty(value = "保质期天数")
    private Integer days;

    @ApiModelProperty(value = "备注信息")
    private String remarks;

    @ApiModelProperty(value = "图文描述")
    private String imgDesc;

    @ApiModelProperty(value = "自定义1")
    private String custom1;

    @ApiModelProperty(value = "自定义2")
    private String custom2;

    @ApiModelProperty(value = "自定义3")
    private String custom3;

    @ApiModelProperty(value = "自定义4")
    private String custom4;

    @ApiModelProperty(value = "自定义5")
    private String custom5;

    @ApiModelProperty(value = "自定义6")
    private String custom6;

    @ApiModelProperty(value = "自定义7")
    private String custom7;

    @ApiModelProperty(value = "自定义8")
    private String custom8;

    /**
     * 商品其他信息是否在商城显示
     */
    @ApiModelProperty(value = "商品其他信息是否在商城显示")
    private String isShopView;

    /**
     * batchNoType takes values 0 to 3, where 3 combines batch-number tracking (1) with shelf-life
     * tracking (2).
     */
    @ApiModelProperty(value = "批次号类型:0无 1批次号 2保质期 3批次号/保质期")
    private Integer batchNoType;

    /**
     * Spec values arrive as a JSON string rather than a list, and the order of its values array
     * sets the order of the spec options, e.g. blue, white, black.
     */
    @ApiModelProperty(value = "规格1的json字符串(用于规格排序):{\"name\":\"颜色\",\"values\":[\"蓝色\",\"白色\",\"黑色\"]}")
    private String spec1Values;

    @ApiModelProperty(value = "规格2的json字符串（用于规格排序）")
    private String spec2Values;

    /**
     * Labels and categories are lists, so one goods item can carry several of each.
     */
    @ApiModelProperty(value = "商品多标签")
    private List<GoodsMultiLabel> goodsLabels;

    @ApiModelProperty(value = "商品多分类")
    private List<GoodsMultiType> goodsTypes;

}
