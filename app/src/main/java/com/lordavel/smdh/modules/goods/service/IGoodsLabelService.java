package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsLabel;

/**
 * 商品标签 服务类
 */
public interface IGoodsLabelService extends IService<GoodsLabel> {
}
