package com.lordavel.smdh.entity.vo.goods.result;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsCommodityListReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @description: 子商品信息
 **/
@ApiModel(value = "GoodsCommodityListRtn", description = "子商品信息")
@Data
public class GoodsCommodityListRtn extends GoodsCommodityListReq {
    /**
     * 图片地址
     */
    @ApiModelProperty(value = "图片地址")
    private String url;

    /**
     * 原图图片地址
     */
    @ApiModelProperty(value = "原图图片地址")
    private String originalUrl;

    /**
     * 云资源路径
     */
    @ApiModelProperty(value = "云资源路径")
    private String cloudLocation;

    /**
     * 活动价
     */
    @ApiModelProperty(value = "活动价")
    private BigDecimal activityPrice;

    /**
     * 实际库存
     */
    @ApiModelProperty(value = "实际库存")
    private BigDecimal factStock;

    /**
     * 销售库存
     */
    @ApiModelProperty(value = "销售库存")
    private BigDecimal sellTotalStock;
}
