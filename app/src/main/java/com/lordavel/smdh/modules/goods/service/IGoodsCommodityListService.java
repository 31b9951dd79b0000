/*
 * Declares the queries over spec rows (小商品). They cover a listing with stock totals, a use count,
 * and mall-facing lookups that return MallGoodsListRtn goods summaries or MallCommodityRtn spec
 * views. GoodsCommodityListServiceImpl forwards each call to the mapper.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallCommodityRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

import java.util.List;
import java.util.Map;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;

/**
 * 商品规格（小商品） 服务类
 */
public interface IGoodsCommodityListService extends IService<GoodsCommodityList> {
    /**
     * 商品的规格（未删除），带销售库存合计与各仓库实际库存合计（factStock）
     */
    List<GoodsCommodityList> listTotalFactorSubGoods(GoodsCommodityList goodsCommodityList, Map<String, Object> params);

    /**
     * 规格被订单、库存、采购单引用的行数
     */
    Integer getCountUse(String enterpriseId, Long commodityId);

    /**
     * Pages mall goods filtered by req; the page is typed on GoodsInfo while its records come back
     * as MallGoodsListRtn.
     */
    IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, MallGoodsPageReq req);

    List<MallGoodsListRtn> listGoodsByCommodityId(List<Long> ids);

    /**
     * Single-id counterpart of listGoodsByCommodityId.
     */
    MallGoodsListRtn getGoodsByCommodityId(Long id);

    List<MallCommodityRtn> getByGoodsId(Long goodsId);

    List<MallCommodityRtn> listByCommodityId(Long commodityId);

    List<String> getItemNoGoodsId(Long goodsId);
}
