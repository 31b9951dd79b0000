/*
 * MyBatis-Plus mapper giving only inherited generic CRUD for order check history rows.
 */
package com.lordavel.smdh.modules.order.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.order.wyeth.OrderCheckHistory;

public interface OrderCheckHistoryMapper extends BaseMapper<OrderCheckHistory> {
}
