/*
 * Reuses the inherited GoodsChoiceReq fields unchanged as a response type, adding none of its own.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.result;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsChoiceReq;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "GoodsChoiceRtn", description = "商品选择信息")
@Data
public class GoodsChoiceRtn extends GoodsChoiceReq {
}
