package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsLabel;

/**
 * 商品标签 Mapper 接口
 */
public interface GoodsLabelMapper extends BaseMapper<GoodsLabel> {
}
