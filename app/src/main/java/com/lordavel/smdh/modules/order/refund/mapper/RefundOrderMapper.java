/*
 * MyBatis-Plus mapper for refund order header rows, joining the standard CRUD base with
 * BillId16Mapper.
 */
package com.lordavel.smdh.modules.order.refund.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.BillId16Mapper;
import com.lordavel.smdh.entity.order.refund.RefundOrder;

public interface RefundOrderMapper extends BaseMapper<RefundOrder>,
        BillId16Mapper{
}
