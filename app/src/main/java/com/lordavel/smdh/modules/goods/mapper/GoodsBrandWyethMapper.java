package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsBrand;

/**
 * @desc    品牌
 */
public interface GoodsBrandWyethMapper extends BaseMapper<GoodsBrand> {

}
