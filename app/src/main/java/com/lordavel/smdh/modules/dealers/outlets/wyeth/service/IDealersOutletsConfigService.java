package com.lordavel.smdh.modules.dealers.outlets.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.dealers.outlets.wyeth.DealersOutletsConfig;

/**
 * 经销商门店配置 服务类
 */
public interface IDealersOutletsConfigService extends IService<DealersOutletsConfig> {

    /**
     * 经销商下某门店的配置，没有则为 null
     */
    DealersOutletsConfig getByOutletsId(String enterpriseId, Integer outletsId);
}
