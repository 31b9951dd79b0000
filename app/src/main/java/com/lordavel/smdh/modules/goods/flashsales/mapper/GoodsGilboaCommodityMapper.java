package com.lordavel.smdh.modules.goods.flashsales.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.flashsales.GoodsGilboaCommodity;

/**
 * <p>
 * 秒杀活动商品表 Mapper 接口
 * </p>
 *
 */
public interface GoodsGilboaCommodityMapper extends BaseMapper<GoodsGilboaCommodity> {

}
