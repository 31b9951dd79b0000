/*
 * Category body with parent id and Integer sort; boxed fields arrive null when omitted.
 */
package com.lordavel.smdh.entity.vo.goods.request.base;

import com.lordavel.smdh.api.vo.core.CoreVo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品分类请求对象
 */
@Data
public class GoodsTypeInfoReq extends CoreVo implements Serializable {
    private Long id;
    private Long parentId;
    private Integer sort;
    private String name;
}
