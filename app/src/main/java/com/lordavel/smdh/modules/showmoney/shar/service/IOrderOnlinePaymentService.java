package com.lordavel.smdh.modules.showmoney.shar.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.showmoney.shar.OrderOnlinePayment;

/**
 * <p>
 * 支付表（最大订单表）,用唯一码随机生成map进行对外通信 服务类
 * </p>
 */
public interface IOrderOnlinePaymentService extends IService<OrderOnlinePayment> {

}
