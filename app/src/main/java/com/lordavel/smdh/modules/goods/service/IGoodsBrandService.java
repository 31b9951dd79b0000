package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsBrand;

/**
 * 商品品牌 服务类
 */
public interface IGoodsBrandService extends IService<GoodsBrand> {
}
