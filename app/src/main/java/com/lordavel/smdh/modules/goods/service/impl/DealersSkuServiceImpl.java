/*
 * Spring service for dealer SKU lookups. Each method hands its arguments unchanged to
 * DealersSkuMapper and returns the mapper's result as is, so any filtering happens in the mapper.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.modules.goods.mapper.DealersSkuMapper;
import com.lordavel.smdh.modules.goods.service.IDealersSkuService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service("dealersSkuService")
public class DealersSkuServiceImpl extends ServiceImpl<DealersSkuMapper, GoodsCommodityList>
        implements IDealersSkuService {

    /**
     * The page object passed in carries the paging request, and enterpriseId, wd and params go to
     * the mapper alongside it.
     */
    @Override
    public IPage<GoodsCommodityList> dealersSkuPageList(IPage page, String enterpriseId, String wd, Map<String, Object> params) {
        return baseMapper.dealersSkuPageList(page, enterpriseId, wd, params);
    }

    @Override
    public List<GoodsWyeth> listTotalFactorSubGoods(GoodsCommodityList entity, Map<String, Object> params) {
        return baseMapper.listTotalFactorSubGoods(entity, params);

    }

}
