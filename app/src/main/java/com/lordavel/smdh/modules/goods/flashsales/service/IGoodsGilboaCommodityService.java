package com.lordavel.smdh.modules.goods.flashsales.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.flashsales.GoodsGilboaCommodity;

import java.math.BigDecimal;

/**
 * <p>
 * 秒杀活动商品表 服务类
 * </p>
 *
 */
public interface IGoodsGilboaCommodityService extends IService<GoodsGilboaCommodity> {

    /**
     * 变动数量
     * @param number
     */
    void quantity(Integer activityCommodityId, BigDecimal number);
}
