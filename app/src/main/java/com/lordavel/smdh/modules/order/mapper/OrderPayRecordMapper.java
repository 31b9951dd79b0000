/*
 * Payment record mapper that adds one count query to the BaseMapper CRUD and IdMapper.
 */
package com.lordavel.smdh.modules.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.order.OrderPayRecord;

import org.apache.ibatis.annotations.Param;

/**
 * 订单支付记录 Mapper
 */
public interface OrderPayRecordMapper extends BaseMapper<OrderPayRecord>, IdMapper {

    /**
     * The count is scoped to one enterprise id.
     */
    Long countPendingUnconfirmedPayment(@Param("enterpriseId") String enterpriseId);
}
