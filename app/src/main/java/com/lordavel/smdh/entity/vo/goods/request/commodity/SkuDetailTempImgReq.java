/*
 * Orders one spec detail image, named by a temporary attachment id, by its sort value.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import java.io.Serializable;

import lombok.Data;

/**
 * 规格详情图：id 为临时附件id
 */
@Data
public class SkuDetailTempImgReq implements Serializable {
    private Long id;
    private Integer sort;
}
