package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsUnit;

/**
 * @desc 计量单位
 */
public interface GoodsUnitWyethMapper extends BaseMapper<GoodsUnit> {


}
