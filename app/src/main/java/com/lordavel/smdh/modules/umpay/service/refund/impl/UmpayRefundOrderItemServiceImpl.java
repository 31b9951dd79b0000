package com.lordavel.smdh.modules.umpay.service.refund.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrderItem;
import com.lordavel.smdh.modules.umpay.mapper.refund.UmpayRefundOrderItemMapper;
import com.lordavel.smdh.modules.umpay.service.refund.IUmpayRefundOrderItemService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 退款子订单 服务实现类
 * </p>
 *
 */
@Service
public class UmpayRefundOrderItemServiceImpl extends ServiceImpl<UmpayRefundOrderItemMapper, UmpayRefundOrderItem> implements IUmpayRefundOrderItemService {

}
