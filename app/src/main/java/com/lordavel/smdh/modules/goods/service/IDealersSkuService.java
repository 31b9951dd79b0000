package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;

import java.util.List;
import java.util.Map;

/**
 * @desc    经销商 SKU 服务类
 */
public interface IDealersSkuService extends IService<GoodsCommodityList> {

    /**
     * @desc    [经销商] SKU 商品列表
     * @param page
     * @param enterpriseId
     * @param wd
     * @param params
     * @return
     */
    IPage<GoodsCommodityList> dealersSkuPageList(IPage page, String enterpriseId,String wd, Map<String, Object> params);

    /**
     * @desc    [经销商] SKU 规格同步货商 规格选项
     * @param dealersSkuSubGoods
     * @param params
     * @return
     */
	List<GoodsWyeth> listTotalFactorSubGoods(GoodsCommodityList dealersSkuSubGoods, Map<String, Object> params);
}
