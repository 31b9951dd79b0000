/*
 * Serves merchant-side order listing as a Spring bean that extends OrderServiceImpl and uses its
 * baseMapper. Both methods take the same two steps. First, the query's start and end times, read
 * through TimePartitionUtil, become Long partition bounds through TimeUtil. Then those bounds go,
 * with the page, the enterprise id and the original query, into one OrderMapper call: listOrder or
 * listStockOrders. Nothing is kept between calls.
 */
package com.lordavel.smdh.modules.order.service.base.extend;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.vo.order.request.query.OrderInStockQuery;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;
import com.lordavel.smdh.entity.vo.page.util.TimePartitionUtil;
import com.lordavel.smdh.modules.api.order.sub.IMerchantOrderService;
import com.lordavel.smdh.modules.order.mapper.OrderMapper;
import com.lordavel.smdh.modules.order.service.base.OrderServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 商家订单
 */
@Service("merchantOrderService")
public class MerchantOrderServiceImpl extends OrderServiceImpl implements IMerchantOrderService {

    @Override
    public IPage<Order> listMerchantOrders(IPage<Order> page, String enterpriseId, OrderQuery orderQuery) {
        /* 换时间 */
        Long startPartition = TimeUtil.billId16_AnyDateEarly(TimePartitionUtil.startTimePartition(orderQuery));
        // The end bound uses the AnyDateEnd variant and the start bound uses AnyDateEarly, and the
        // mapper receives them as lower and upper bounds.
        Long endPartition = TimeUtil.billId16_AnyDateEnd(TimePartitionUtil.endTimePartition(orderQuery));

        IPage<Order> result = baseMapper.listOrder(page, enterpriseId, startPartition, endPartition, orderQuery);

        return result;
    }

    @Override
    public IPage<Order> listStockOrders(IPage<Order> page, String enterpriseId, OrderInStockQuery orderInStockQuery) {
        /* 换时间 */
        Long startPartition = TimeUtil.billId16_AnyDateEarly(TimePartitionUtil.startTimePartition(orderInStockQuery));
        Long endPartition = TimeUtil.billId16_AnyDateEnd(TimePartitionUtil.endTimePartition(orderInStockQuery));

        return baseMapper.listStockOrders(page, enterpriseId, startPartition, endPartition, orderInStockQuery);
    }

}
