package com.lordavel.smdh.modules.umpay.mapper.refund;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrder;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayRefundOrderMapper extends BaseMapper<UmpayRefundOrder> {

}
