package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsImg;

/**
 * 商品图片 服务类
 */
public interface IGoodsImgService extends IService<GoodsImg> {
    /**
     * type 1：id 为商品图片行，删除其图片与该行；type 2：id 为图片信息，只删除图片
     */
    void deleteGoodsImageInfo(Long id, Integer type);
}
