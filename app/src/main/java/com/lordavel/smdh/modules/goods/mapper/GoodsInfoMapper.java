/*
 * Adds four queries to the MyBatis-Plus BaseMapper for GoodsInfo. The mapped statements reach each
 * argument by its @Param name, such as enterpriseId, wd, params, goodsInfo, req or goodsId.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsInfoRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 商品 Mapper 接口
 */
public interface GoodsInfoMapper extends BaseMapper<GoodsInfo> {

    IPage<GoodsInfo> getGoodsInfoPageList(IPage<GoodsInfo> page, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);

    IPage<GoodsInfo> goodsStockPageList(IPage<GoodsInfo> page, @Param("goodsInfo") GoodsInfo goodsInfo);

    IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, @Param("req") MallGoodsPageReq req);

    MallGoodsInfoRtn info(@Param("goodsId") Long goodsId);
}
