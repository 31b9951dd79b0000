/*
 * MyBatis-Plus mapper for refund order storage rows, joining the standard CRUD base with IdMapper.
 */
package com.lordavel.smdh.modules.order.refund.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;

public interface RefundOrderStorageMapper extends BaseMapper<RefundOrderStorage>, IdMapper {
}
