package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsChoice;

/**
 * 商品选择控制 服务类
 */
public interface IGoodsChoiceService extends IService<GoodsChoice> {
}
