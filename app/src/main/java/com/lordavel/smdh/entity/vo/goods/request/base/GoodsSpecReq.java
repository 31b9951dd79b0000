/*
 * Recursive spec tree: each node's child list holds further GoodsSpecReq nodes and may be null.
 */
package com.lordavel.smdh.entity.vo.goods.request.base;

import com.lordavel.smdh.api.vo.core.CoreVo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品规格请求对象：本身为规格名，child 为规格值
 */
@Data
public class GoodsSpecReq extends CoreVo implements Serializable {
    private Long id;
    private String name;
    private List<GoodsSpecReq> child;
}
