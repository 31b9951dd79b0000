package com.lordavel.smdh.modules.showmoney.shar.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.showmoney.shar.OrderOnlinePayment;

/**
 * <p>
 * 支付表（最大订单表）,用唯一码随机生成map进行对外通信 Mapper 接口
 * </p>
 */
public interface OrderOnlinePaymentMapper extends BaseMapper<OrderOnlinePayment> {

}
