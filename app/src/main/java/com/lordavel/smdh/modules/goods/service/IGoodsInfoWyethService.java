package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;

import java.util.List;
import java.util.Map;

/**
 * update and delete take a Lock as their first argument. In update, addImages comes before
 * updateSubGoods, and both are List<GoodsImg>, so swapping them compiles unnoticed. delete takes
 * its id as a String, while stopOrStartSell takes a Long. checkBatchType returns a boxed Boolean.
 * getCount and countUseGoodsType return boxed Integers.
 */
public interface IGoodsInfoWyethService extends IService<GoodsInfoWyeth> {

    /**
     * @desc    查询实体
     * @param goodsInfoWyeth
     * @param delFlag
     * @return
     */
    GoodsInfoWyeth getEntity(GoodsInfoWyeth goodsInfoWyeth, String delFlag);


    /**
     * @desc    保存
     * @param goodsInfoWyethInsert
     * @param goodsChoiceInsert
     * @param goodsWyethInsertList 规格选项
     */
    void save(GoodsInfoWyeth goodsInfoWyethInsert, GoodsChoice goodsChoiceInsert, List<GoodsWyeth> goodsWyethInsertList, List<GoodsImg> goodsImgInsertList);

    /**
     * @desc    修改
     * @param goodsInfoWyethInsert
     * @param goodsChoiceInsert
     * @param addSubGoods
     * @param updateSubGoods
     * @param addImages
     */
    void update(Lock lock, GoodsInfoWyeth goodsInfoWyethInsert, GoodsChoice goodsChoiceInsert, List<GoodsWyeth> addSubGoods, List<GoodsImg> addImages, List<GoodsImg> updateSubGoods);

    /**
     * @desc    商品的上下架
     * @param id
     * @param status
     */
    void stopOrStartSell(Long id, Integer status);

    /**
     * @desc    删除商品
     * @param id
     * @param delFlag
     * @param userId
     */
    void delete(Lock lock, String id, String delFlag, Long userId);

    /**
     * @desc    货商端<商品>管理
     * @param page
     * @param seq
     * @param wd
     * @param params
     * @return
     */
    IPage<GoodsInfoWyeth> getGoodsInfoPageList(IPage<GoodsInfoWyeth> page, String seq, String wd, Map<String, Object> params);

    /**
     * @desc    商品总数
     * @param goodsWyethQuery
     * @return
     */
    Integer getCount(GoodsInfoWyeth goodsWyethQuery);

    /**
     * @desc 团批商品状态管理使用数量验证
     * @param id
     * @return
     */
    Integer countUseGoodsType(Long id);

    /**
     * 验证该商品是否有活动
     * @param goodsId
     * @return
     */
    Boolean checkBatchType(String goodsId);
}
