package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;

/**
 * 商品客户指定价 服务类
 */
public interface IGoodsCustomerPriceService extends IService<GoodsCustomerPrice> {
}
