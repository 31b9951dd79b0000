/*
 * MyBatis-Plus mapper for GoodsWyeth records. It adds paged and filtered searches and the
 * GoodsCommodityBlack links between enterprises and commodities. Those links are handled from two
 * sides: keyed by enterprise, there is a batch save over commodity ids, a delete-all and a
 * GoodsWyeth page; keyed by commodity, there is a batch save over enterprise ids, a delete-all and
 * a Dealers page. Only getAllId carries its SQL inline.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.goods.wyeth.GoodsCommodityBlack;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackQuery;
import com.lordavel.smdh.entity.vo.goods.commodity.request.GoodsWyethOutletsWhitePageReq;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface GoodsWyethMapper extends BaseMapper<GoodsWyeth> {

    /**
     * Both arguments are named, so the SQL reads entity fields as subGoods.x and filter values as
     * params.x.
     */
    List<GoodsWyeth> listTotalFactorSubGoods(@Param("subGoods") GoodsWyeth subGoods, @Param("params") Map<String, Object> params);

    IPage<GoodsWyeth> getGoodsWyethPageList(IPage<GoodsWyeth> page, @Param("wd") String wd, @Param("params") Map<String, Object> params);

    List<GoodsWyeth> getCheckGoodsWyeth(@Param("params") Map<String, Object> params);

    void updatePrivate(GoodsWyeth goodsWyeth);

    /**
     * 批量黑名单
     * @param enterpriseId
     * @param commodityIds
     */
    void saveCommodityBlackForEnterpriseIdBatck(@Param("enterpriseId") Long enterpriseId, @Param("commodityIds") List<Long> commodityIds);

    /**
     * 企业删除全部黑名单
     * @param enterpriseId
     */
    void delCommodityBlackForEnterprise(@Param("enterpriseId")Long enterpriseId);

    /**
     * The same CommodityBlackQuery, bound as seq, also drives the commodity-side Dealers page
     * below.
     */
    IPage<GoodsWyeth> listPageBlackForEnterpriseId(IPage<GoodsWyeth> page, @Param("seq") CommodityBlackQuery seq);

    /**
     * 批量保存商品黑名单
     * @param commodityId
     * @param enterpriseIds
     */
    void saveCommodityBlackForCommodityBatck(@Param("commodityId")Long commodityId, @Param("enterpriseIds")List<Long> enterpriseIds);

    /**
     * 删除 全部不可见
     * @param commodityId
     */
    void delCommodityBlackForCommodity(@Param("commodityId")Long commodityId);

    IPage<Dealers> listPageBlackForCommodity(IPage<Dealers> page, @Param("seq") CommodityBlackQuery seq);

    /**
     * Both ids are bound by name, enterpriseId and commodityId, for the GoodsCommodityBlack
     * lookup.
     */
    List<GoodsCommodityBlack> listForBlack(@Param("enterpriseId")Long enterpriseId, @Param("commodityId")Long commodityId);

    /**
     * Returns ids of pf_goods_wyeth rows with putaway = 1 and del_flag = 0. The result is unpaged,
     * so its size grows with the table.
     */
    @Select("select id from pf_goods_wyeth where putaway = 1 and del_flag = 0")
    List<Long> getAllId();

    /**
     * req is bound by name, so its fields are read as req.x in the SQL.
     */
    IPage<GoodsWyeth> outletsWyethPage(IPage<GoodsWyeth> goodsWyethIPage, @Param("req") GoodsWyethOutletsWhitePageReq req);
}
