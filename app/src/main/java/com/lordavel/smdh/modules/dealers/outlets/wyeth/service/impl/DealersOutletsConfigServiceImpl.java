package com.lordavel.smdh.modules.dealers.outlets.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.dealers.outlets.wyeth.DealersOutletsConfig;
import com.lordavel.smdh.modules.dealers.outlets.wyeth.mapper.DealersOutletsConfigMapper;
import com.lordavel.smdh.modules.dealers.outlets.wyeth.service.IDealersOutletsConfigService;

import org.springframework.stereotype.Service;

/**
 * 经销商门店配置 服务实现类
 */
@Service("dealersOutletsConfigService")
public class DealersOutletsConfigServiceImpl extends ServiceImpl<DealersOutletsConfigMapper, DealersOutletsConfig> implements IDealersOutletsConfigService {

    @Override
    public DealersOutletsConfig getByOutletsId(String enterpriseId, Integer outletsId) {
        return getOne(new QueryWrapper<DealersOutletsConfig>().lambda()
                .eq(DealersOutletsConfig::getEnterpriseId, enterpriseId)
                .eq(DealersOutletsConfig::getOutletsId, outletsId));
    }
}
