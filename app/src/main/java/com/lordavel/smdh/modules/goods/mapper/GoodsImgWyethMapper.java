/*
 * MyBatis-Plus mapper for GoodsImg records that adds one list query taking a GoodsImg.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsImg;

import java.util.List;

public interface GoodsImgWyethMapper extends BaseMapper<GoodsImg> {

    List<GoodsImg> list(GoodsImg goodsImg);
}
