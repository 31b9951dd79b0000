/*
 * Pairs a temporary attachment id with a sort value to order product images.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品图片：id 为临时附件id
 */
@Data
public class GoodsTempImagReq implements Serializable {
    private Long id;
    private Integer sort;
}
