/*
 * Order queries beyond the BaseMapper CRUD, also exposing BillId16Mapper.
 */
package com.lordavel.smdh.modules.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.components.generator.document.base.BillId16Mapper;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.vo.order.request.query.OrderInStockQuery;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;

import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 订单 Mapper
 */
public interface OrderMapper extends BaseMapper<Order>, BillId16Mapper {

    IPage<Order> listOrder(IPage<Order> page, @Param("enterpriseId") String enterpriseId, @Param("startPartition") Long startPartition,
                           @Param("endPartition") Long endPartition, @Param("query") OrderQuery orderQuery);

    /**
     * Same shape as listOrder, with an OrderInStockQuery filter.
     */
    IPage<Order> listStockOrders(IPage<Order> page, @Param("enterpriseId") String enterpriseId, @Param("startPartition") Long startPartition,
                                 @Param("endPartition") Long endPartition, @Param("query") OrderInStockQuery query);

    IPage<Order> listShopOrder(IPage<Order> page, @Param("order") Order order);

    Long countPendingOrders(@Param("enterpriseId") String enterpriseId);

    /**
     * Start and end times are passed as strings and bound as given to the report query.
     */
    List<Order> countOrderReport(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("enterpriseId") String enterpriseId);
}
