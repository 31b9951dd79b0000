package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsType;

/**
 * 商品分类 服务类
 */
public interface IGoodsTypeService extends IService<GoodsType> {
    /**
     * 删除分类及其下级分类，同时删除分类图片
     */
    void delete(GoodsType goodsType);
}
