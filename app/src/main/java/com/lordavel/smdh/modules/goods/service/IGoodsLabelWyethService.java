/*
 * Service contract for GoodsLabel records, inheriting IService operations with nothing added.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsLabel;

public interface IGoodsLabelWyethService extends IService<GoodsLabel> {


}
