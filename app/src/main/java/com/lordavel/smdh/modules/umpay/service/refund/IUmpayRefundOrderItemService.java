package com.lordavel.smdh.modules.umpay.service.refund;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrderItem;

/**
 * <p>
 * 退款子订单 服务类
 * </p>
 *
 */
public interface IUmpayRefundOrderItemService extends IService<UmpayRefundOrderItem> {

}
