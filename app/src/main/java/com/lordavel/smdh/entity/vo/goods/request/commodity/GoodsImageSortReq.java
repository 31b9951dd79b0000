/*
 * Carries two arrays, image IDs and sort values, as the request data for reordering product
 * images.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @description: 商品图片排序请求对象
 */
@Data
@ApiModel(value = "goodsImageSortReq", description = "商品图片排序请求对象")
public class GoodsImageSortReq {
    @ApiModelProperty(value = "商品图片ID")
    private Long[] id;
    @ApiModelProperty(value = "排序值")
    private Integer[] sort;
}
