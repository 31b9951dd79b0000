package com.lordavel.smdh.dubbo.provider.api.wyeth;

import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;

import java.util.List;

/**
 * @Description 第三方商品
 */
public interface IWyethThirdGoodsProvider {

    /**
     * 第三方商品列表接口
     * @param shopId 商家ID
     * @return 第三方商品数据列表
     */
    List<Goods> thirdGoodsList(Long shopId);
}
