/*
 * Service contract for activities that adds a lookup by id which also loads a limited number of
 * goods.
 */
package com.lordavel.smdh.modules.mall.activity.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.activity.MallActivity;

public interface IMallActivityService extends IService<MallActivity> {
    MallActivity getById(Long id, Integer goodsNumber);

}
