package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.goods.wyeth.GoodsCommodityBlack;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackQuery;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackSave;
import com.lordavel.smdh.entity.vo.goods.commodity.request.GoodsWyethOutletsWhitePageReq;

import java.util.List;
import java.util.Map;

/**
 * Service for GoodsWyeth SKUs, covering paging, counting, deletion and both directions of the
 * black list (enterprise to commodity and commodity to enterprise).
 */
public interface IGoodsWyethService extends IService<GoodsWyeth> {

    /**
     * @desc    规格的模糊匹配-- 同一款商品，下不同规格信息
     * @param goodsWyeth
     * @param params
     * @return
     */
    List<GoodsWyeth> listTotalFactorSubGoods(GoodsWyeth goodsWyeth, Map<String, Object> params);

    /**
     * @desc    货商端<规格>管理
     * @param page
     * @param enterpriseId
     * @param params
     * @return
     */
    IPage<GoodsWyeth> getGoodsWyethPageList(IPage<GoodsWyeth> page, String enterpriseId, Map<String, Object> params);

    List<GoodsWyeth> getCheckGoodsWyeth(Map<String, Object> params);

    /**
     * Deletion needs the acting userId alongside the SKU id.
     */
    void delete(Long id, Long userId);

    Integer getCount(GoodsWyeth query);

    /**
     * Overloads IService's getById with a Long parameter. A Long argument resolves to this method,
     * not the Serializable one.
     */
    GoodsWyeth getById(Long skuId);

    /**
     * 保存 企业屏蔽商品
     * @param commodityBlackSave
     */
    void saveBlackForEnterprise(CommodityBlackSave commodityBlackSave);

    /**
     * 屏蔽企业 全部商品
     * @param enterpriseId
     */
    void saveBlackForEnterpriseAll(Long enterpriseId);

    /**
     * 删除 黑名单 全部
     * @param enterpriseId
     */
    void delBlackForEnterpriseAll(Long enterpriseId);
    IPage<GoodsWyeth> listPageBlackForEnterpriseId(IPage<GoodsWyeth> page, CommodityBlackQuery seq);


    /**
     * 将商品 对企业不可见
     * @param commodityBlackSave
     */
    void saveBlackForCommodity(CommodityBlackSave commodityBlackSave);

    /**
     * 商品 全部屏蔽
     * @param commodityId
     * @param userId
     * @param enterpriseIds
     */
    void saveBlackForCommodityAll(Long commodityId, Long userId, List<Long> enterpriseIds);

    /**
     * 删除 不可见 (某个)
     * @param commodityId
     */
    void delBlackForCommodityAll(Long commodityId, Long userId);

    /**
     * The commodity side pages Dealers, while the enterprise side pages GoodsWyeth. Both filter
     * with the same CommodityBlackQuery.
     */
    IPage<Dealers> listPageBlackForCommodity(IPage<Dealers> page, CommodityBlackQuery seq);

    /**
     * 删除 黑名单
     * @param converId
     */
    void delBlackForCommodity(Long converId);
    /**
     * Has the same Long signature as delBlackForCommodity, so only the method name decides which
     * side the id is taken as.
     */
    void delBlackForEnterprise(Long converId);
    /**
     * The mapper's listForBlack takes enterpriseId, then commodityId. Both are Long, so a swapped
     * order compiles unnoticed.
     */
    List<GoodsCommodityBlack> listForBlack(Long converId, Long id);

    /**
     * 所有商品id
     * @return
     */
    List<Long> getAllId();


    /**
     * 获取可购买的商品
     * 商品必须是自己的
     * @param goodsWyethIPage
     * @param req
     * @return
     */
    IPage<GoodsWyeth> outletsWyethPage(IPage<GoodsWyeth> goodsWyethIPage, GoodsWyethOutletsWhitePageReq req);
}
