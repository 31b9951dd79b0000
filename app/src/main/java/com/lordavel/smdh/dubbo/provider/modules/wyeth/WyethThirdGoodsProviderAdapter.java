/*
 * Provides an outlet's third-party goods list as a Dubbo provider, delegating to
 * IGoodsThirdService.
 */
package com.lordavel.smdh.dubbo.provider.modules.wyeth;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethThirdGoodsProvider;
import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;
import com.lordavel.smdh.modules.third.goods.wyeth.service.IGoodsThirdService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = IWyethThirdGoodsProvider.class, retries = -1, timeout = 30000)
public class WyethThirdGoodsProviderAdapter implements IWyethThirdGoodsProvider {
    @Autowired
    private IGoodsThirdService goodsThirdService;

    @Override
    public List<Goods> thirdGoodsList(Long outletsId) {
        try {
            return goodsThirdService.thirdGoodsList(outletsId);
        } catch (Exception e) {
            // Any failure yields an empty list, so callers cannot tell an error from an outlet
            // that has no goods.
            return new ArrayList<>();
        }
    }
}
