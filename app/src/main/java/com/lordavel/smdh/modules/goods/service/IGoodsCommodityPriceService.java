package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;

/**
 * 商品规格价格 服务类
 */
public interface IGoodsCommodityPriceService extends IService<GoodsCommodityPrice> {
}
