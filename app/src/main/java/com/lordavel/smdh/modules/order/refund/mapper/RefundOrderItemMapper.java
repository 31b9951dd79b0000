/*
 * MyBatis-Plus mapper for refund order item rows, joining the standard CRUD base with IdMapper.
 */
package com.lordavel.smdh.modules.order.refund.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;

public interface RefundOrderItemMapper extends BaseMapper<RefundOrderItem>, IdMapper {
}
