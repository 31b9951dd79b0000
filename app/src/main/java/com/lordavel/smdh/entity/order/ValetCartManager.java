/*
 * Holds one user's valet shopping state in an enterprise, for storage under the ValetShoppingCart
 * cache region. The pending orders are keyed by a Long id, and the cart maps one Long key to an
 * inner map of order items.
 */
package com.lordavel.smdh.entity.order;

import com.lordavel.smdh.entity.vo.order.request.OrderRequest;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description 购物车统筹管理类
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class ValetCartManager implements Serializable {

    private static final long serialVersionUID = -8849383508573028915L;

    /** 购物车缓存Key，区域 */
    public static final String CACHE_REGION = "ValetShoppingCart";

    private String enterpriseId;    // 企业id
    private Integer userId;          // 用户id

    /** 所有提交人的订单集合 */
    private Map<Long, OrderRequest> ordersMap;

    /** 我的购物车，比如我的店铺和我店铺的产品 */
    private Map<Long, Map<Long, OrderItem>> shoppingCart;

    /**
     * Sets only the owner identity; both maps stay null until they are assigned.
     */
    public ValetCartManager(String enterpriseId, Integer userId) {
        this.enterpriseId = enterpriseId;
        this.userId = userId;
    }
}
