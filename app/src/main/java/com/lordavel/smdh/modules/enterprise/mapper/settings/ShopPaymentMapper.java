package com.lordavel.smdh.modules.enterprise.mapper.settings;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.ShopPayment;

/**
 * <p>
 * 商城支付设置表 Mapper 接口
 * </p>
 * 
 */
public interface ShopPaymentMapper extends BaseMapper<ShopPayment> {

}
