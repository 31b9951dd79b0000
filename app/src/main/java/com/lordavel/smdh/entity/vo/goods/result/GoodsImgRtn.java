package com.lordavel.smdh.entity.vo.goods.result;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品图片信息（GoodsInfoRtn.goodsImgs、goodsImagDetails）
 */
@Data
public class GoodsImgRtn implements Serializable {
}
