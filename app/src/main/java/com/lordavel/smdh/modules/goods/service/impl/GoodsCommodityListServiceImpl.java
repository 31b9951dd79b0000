/*
 * Implements the spec-row service by passing every call straight to GoodsCommodityListMapper with
 * unchanged arguments and returning the mapper's result unchanged. The class adds no checks,
 * caching or transactions, so all filtering, joins and null handling live in the mapper's queries.
 * Inherited ServiceImpl methods such as getById serve plain row access, and
 * SubGoodsStatisticsServiceImpl looks specs up here by that route.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallCommodityRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

import java.util.List;
import java.util.Map;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.modules.goods.mapper.GoodsCommodityListMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;

import org.springframework.stereotype.Service;

/**
 * 商品规格（小商品） 服务实现类
 */
@Service("goodsCommodityListService")
public class GoodsCommodityListServiceImpl extends ServiceImpl<GoodsCommodityListMapper, GoodsCommodityList> implements IGoodsCommodityListService {

    @Override
    public List<GoodsCommodityList> listTotalFactorSubGoods(GoodsCommodityList goodsCommodityList, Map<String, Object> params) {
        // goodsCommodityList carries the filter fields and params holds the extra conditions; both
        // are handed to the mapper query as given.
        return baseMapper.listTotalFactorSubGoods(goodsCommodityList, params);
    }

    @Override
    public Integer getCountUse(String enterpriseId, Long commodityId) {
        return baseMapper.getCountUse(enterpriseId, commodityId);
    }

    @Override
    public IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, MallGoodsPageReq req) {
        // The page object is filled by the mapper query and returned as an IPage of
        // MallGoodsListRtn.
        return baseMapper.mallPage(page, req);
    }

    @Override
    public List<MallGoodsListRtn> listGoodsByCommodityId(List<Long> ids) {
        return baseMapper.listGoodsByCommodityId(ids);
    }

    @Override
    public MallGoodsListRtn getGoodsByCommodityId(Long id) {
        return baseMapper.getGoodsByCommodityId(id);
    }

    @Override
    public List<MallCommodityRtn> getByGoodsId(Long goodsId) {
        return baseMapper.getByGoodsId(goodsId);
    }

    @Override
    public List<MallCommodityRtn> listByCommodityId(Long commodityId) {
        return baseMapper.listByCommodityId(commodityId);
    }

    @Override
    public List<String> getItemNoGoodsId(Long goodsId) {
        return baseMapper.getItemNoGoodsId(goodsId);
    }
}
