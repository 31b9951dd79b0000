package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;

import java.util.List;
import com.lordavel.smdh.entity.goods.GoodsSpec;

/**
 * 商品规格 服务类
 */
public interface IGoodsSpecService extends IService<GoodsSpec> {
    /**
     * 保存规格名及其规格值
     */
    void saveGoodsSpec(GoodsSpec goodsSpec, List<GoodsSpec> children);

    /**
     * 修改规格名及其规格值：未提交的旧规格值删除，有id的修改，无id的新增
     */
    void updateGoodsSpec(Lock lock, GoodsSpec goodsSpec, List<GoodsSpec> children);

    /**
     * 删除规格名及其规格值
     */
    void deleteGoodsSpec(Long id);
}
