package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsBrand;

/**
 * @desc    品牌服务接口
 */
public interface IGoodsBrandWyethService extends IService<GoodsBrand> {

}
