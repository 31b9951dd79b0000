/*
 * Response form of goods information: every field inherited from GoodsInfoReq plus the list of
 * goods images.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.result;

import com.lordavel.smdh.entity.vo.goods.result.GoodsImgRtn;

import com.lordavel.smdh.entity.vo.goods.commodity.request.GoodsInfoReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "GoodsInfoRtn", description = "商品信息")
@Data
public class GoodsInfoRtn extends GoodsInfoReq {

    /**
     * 商品图片
     */
    @ApiModelProperty(value = "商品图片")
    private List<GoodsImgRtn> goodsImgs;
}
