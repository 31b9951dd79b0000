/*
 * Order stock rows, with two lookups that fetch the stock entries linked to an order item or to a
 * whole order.
 */
package com.lordavel.smdh.modules.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;

import java.util.List;

/**
 * 订单备货 Mapper
 */
public interface OrderStockMapper extends BaseMapper<OrderStock>, IdMapper {

    /**
     * Takes the OrderItem itself as the parameter object.
     */
    List<OrderStock> listStocksRelatedByOrderItemId(OrderItem orderItem);

    List<OrderStock> listStocksRelatedByOrderId(Order order);
}
