package com.lordavel.smdh.modules.umpay.mapper.refund;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrderItem;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayRefundOrderItemMapper extends BaseMapper<UmpayRefundOrderItem> {

}
