/*
 * Holds the filters for a paged goods search as a Serializable request object documented for
 * Swagger. It inherits the paging fields from PageIn, and Lombok @Data generates its accessors.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "goodsInfoQueryReq", description = "商品信息查询请求对象")
@Data
public class GoodsInfoQueryReq extends PageIn implements Serializable {

    @ApiModelProperty(value = "搜索内容")
    private String wd;

    /**
     * An array of label IDs lets one query filter by several labels.
     */
    @ApiModelProperty(value = "标签IDS")
    private String[] labels;

    /**
     * 0停售，1在售
     */
    @ApiModelProperty(value = "上下架：0停售，1在售")
    private String putaway;


@ApiModelProperty(value = "商品分类ID")
    private String typeId;

    /**
     * 0 货号商品，1 规格商品
     */
    @ApiModelProperty(value = "商品类型：0 货号商品，1 规格商品")
    private String isSinglespec;

    @ApiModelProperty(value = "商品名称")
    private String name;

    @ApiModelProperty(value = "系列号")
    private String seriesNo;

    @ApiModelProperty(value = "型号")
    private String model;

    @ApiModelProperty(value = "商品品牌")
    private String brandId;

    @ApiModelProperty(value = "商品单位")
    private String unitId;
}
