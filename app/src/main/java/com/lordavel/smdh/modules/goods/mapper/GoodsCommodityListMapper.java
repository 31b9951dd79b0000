package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallCommodityRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;

/**
 * 商品规格（小商品） Mapper 接口
 */
public interface GoodsCommodityListMapper extends BaseMapper<GoodsCommodityList> {

    List<GoodsCommodityList> listTotalFactorSubGoods(@Param("goods") GoodsCommodityList goodsCommodityList, @Param("params") Map<String, Object> params);

    Integer getCountUse(@Param("enterpriseId") String enterpriseId, @Param("commodityId") Long commodityId);

    IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, @Param("req") MallGoodsPageReq req);

    List<MallGoodsListRtn> listGoodsByCommodityId(@Param("ids") List<Long> ids);

    MallGoodsListRtn getGoodsByCommodityId(@Param("id") Long id);

    List<MallCommodityRtn> getByGoodsId(@Param("goodsId") Long goodsId);

    List<MallCommodityRtn> listByCommodityId(@Param("commodityId") Long commodityId);

    List<String> getItemNoGoodsId(@Param("goodsId") Long goodsId);
}
