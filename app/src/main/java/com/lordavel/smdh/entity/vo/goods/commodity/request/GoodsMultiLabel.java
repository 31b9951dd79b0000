package com.lordavel.smdh.entity.vo.goods.commodity.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品多标签中的一个标签（GoodsInfoReq.goodsLabels）
 */
@Data
public class GoodsMultiLabel implements Serializable {
}
