package com.lordavel.smdh.entity.vo.goods.result;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: 商品信息
 **/
@ApiModel(value = "GoodsInfoRtn", description = "商品信息")
@Data
public class GoodsInfoRtn extends GoodsInfoReq {

    /**
     * 商品图片
     */
    @ApiModelProperty(value = "商品图片")
    private List<GoodsImgRtn> goodsImgs;

    /**
     * 商品详情图片
     */
    @ApiModelProperty(value = "商品详情图片")
    private List<GoodsImgRtn> goodsImagDetails;
}
