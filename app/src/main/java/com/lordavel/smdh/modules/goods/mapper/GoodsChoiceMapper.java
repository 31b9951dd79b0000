package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsChoice;

/**
 * 商品选择控制 Mapper 接口
 */
public interface GoodsChoiceMapper extends BaseMapper<GoodsChoice> {
}
