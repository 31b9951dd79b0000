package com.lordavel.smdh.modules.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;

/**
 * 订单发货记录 Mapper
 */
public interface OrderDeliverRecordMapper extends BaseMapper<OrderDeliverRecord> {
}
