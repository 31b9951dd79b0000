/*
 * Service for GoodsUnit records: IService CRUD plus a defaultUnit operation taking an id.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsUnit;

public interface IGoodsUnitWyethService extends IService<GoodsUnit> {

    void defaultUnit(Long id);
}
