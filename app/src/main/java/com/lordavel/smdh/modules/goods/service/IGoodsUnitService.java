package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsUnit;

/**
 * 商品单位 服务类
 */
public interface IGoodsUnitService extends IService<GoodsUnit> {
    /**
     * 设为默认单位：企业内该单位 is_default=1，其余为 0
     *
     * @param lock 锁名（unit:default:企业id）
     */
    void setDefault(String lock, String enterpriseId, Long unitId);
}
