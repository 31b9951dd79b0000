/*
 * Lists a shop's goods through a custom GoodsThirdMapper query, on top of MyBatis-Plus CRUD for
 * GoodsCommodityList.
 */
package com.lordavel.smdh.modules.third.goods.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;
import com.lordavel.smdh.modules.third.goods.wyeth.mapper.GoodsThirdMapper;
import com.lordavel.smdh.modules.third.goods.wyeth.service.IGoodsThirdService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 第三方商品 服务实现类
 */
@Service("goodsThirdService")
public class GoodsThirdServiceImpl extends ServiceImpl<GoodsThirdMapper, GoodsCommodityList> implements IGoodsThirdService {

    @Override
    public List<Goods> thirdGoodsList(Long shopId) {
        // Rows are returned as the mapper query produces them for the shop id, with no further
        // filtering or mapping.
        return baseMapper.thirdGoodsList(shopId);
    }
}
