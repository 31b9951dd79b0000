/*
 * Request body for re-sorting product images that adds a cover-image flag array to the inherited
 * sort request; equals, hashCode and toString leave out the parent's fields.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsImageSortReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 惠氏商品图片排序请求
 */
@ApiModel(value="goodsImageSortReq",description = "惠氏商品图片排序请求对象")
@Data
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
public class GoodsWyethImageSortReq extends GoodsImageSortReq{

    @ApiModelProperty("是否设置封面图片0否1是")
    private Integer[] isCoverImg;

}
