package com.lordavel.smdh.modules.third.goods.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 第三方商品 Mapper 接口
 */
public interface GoodsThirdMapper extends BaseMapper<GoodsCommodityList> {

    /**
     * 商家上架且未删除的规格商品
     */
    List<Goods> thirdGoodsList(@Param("shopId") Long shopId);
}
