package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DealersSkuMapper extends BaseMapper<GoodsCommodityList> {

    /**
     * @desc    [经销商] SKU 商品列表
     * @param page
     * @param enterpriseId
     * @param wd
     * @param params
     * @return
     */
    IPage<GoodsCommodityList> dealersSkuPageList(IPage page, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);
    
    /**
     * @desc    [经销商] SKU 规格同步货商 规格选项
     * @param subGoods
     * @param params
     * @return
     */
	List<GoodsWyeth> listTotalFactorSubGoods(@Param("subGoods") GoodsCommodityList subGoods, @Param("params") Map<String, Object> params);
}
