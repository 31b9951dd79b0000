package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsImg;

/**
 * 商品图片 Mapper 接口
 */
public interface GoodsImgMapper extends BaseMapper<GoodsImg> {
}
