package com.lordavel.smdh.modules.third.goods.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;

import java.util.List;

/**
 * 第三方商品 服务类
 */
public interface IGoodsThirdService extends IService<GoodsCommodityList> {

    /**
     * 商家的商品列表
     */
    List<Goods> thirdGoodsList(Long shopId);
}
