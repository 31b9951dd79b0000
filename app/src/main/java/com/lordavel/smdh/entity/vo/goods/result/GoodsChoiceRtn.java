package com.lordavel.smdh.entity.vo.goods.result;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsChoiceReq;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description: 商品选择信息
 **/
@ApiModel(value = "GoodsChoiceRtn", description = "商品选择信息")
@Data
public class GoodsChoiceRtn extends GoodsChoiceReq {
}
