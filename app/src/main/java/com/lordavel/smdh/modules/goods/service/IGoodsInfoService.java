/*
 * Declares the goods operations that write a goods record together with its choice settings, spec
 * rows and images, plus paging, counting, and the mall list and detail reads. Update and delete
 * take a Lock as their first argument, the same shape as the @RedisLock methods elsewhere in this
 * module.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsInfoRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

import java.util.List;
import java.util.Map;

/**
 * 商品服务类：商品、选择控制、规格、价格与图片一并保存
 */
public interface IGoodsInfoService extends IService<GoodsInfo> {

    void save(GoodsInfo goodsInfo, GoodsChoice goodsChoice, List<GoodsCommodityList> goodsCommodityLists, List<GoodsImg> goodsImgs);

    /**
     * Receives both the submitted image list and the previously stored one (oldGoodsImgs) beside
     * the goods, choice and spec data.
     */
    void update(Lock lock, GoodsInfo goodsInfo, GoodsChoice goodsChoice, List<GoodsCommodityList> goodsCommodityLists, List<GoodsImg> goodsImgs, List<GoodsImg> oldGoodsImgs);

    void delete(Lock lock, String enterpriseId, String operatorId, Long goodsId);

    IPage<GoodsInfo> getGoodsInfoPageList(IPage<GoodsInfo> page, String enterpriseId, String wd, Map<String, Object> params);

    IPage<GoodsInfo> goodsStockPageList(IPage<GoodsInfo> page, GoodsInfo goodsInfo);

    /**
     * 企业内使用该分类（typeIds）的未删除商品数
     */
    Integer getCount(GoodsInfo goodsInfo);

    /**
     * Same signature as IGoodsCommodityListService.mallPage: a GoodsInfo-typed page whose records
     * are MallGoodsListRtn.
     */
    IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, MallGoodsPageReq req);

    List<MallGoodsListRtn> listByCommodityId(List<Long> ids);

    MallGoodsListRtn getByCommodityId(Long id);

    /**
     * Mall detail of one goods, returned as MallGoodsInfoRtn.
     */
    MallGoodsInfoRtn info(Long goodsId);
}
