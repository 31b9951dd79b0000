/*
 * Carries one category id for a product that belongs to several categories.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品多分类中的一个分类
 */
@Data
public class GoodsMultiType implements Serializable {
    private Long id;
}
