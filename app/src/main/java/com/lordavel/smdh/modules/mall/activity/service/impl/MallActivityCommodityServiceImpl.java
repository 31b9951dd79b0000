/*
 * Pages activity commodities by passing the caller's page object and the activity id straight to
 * the mapper's listByPage query. The returned rows are then stored as that page's records.
 */
package com.lordavel.smdh.modules.mall.activity.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.activity.MallActivityCommodity;
import com.lordavel.smdh.modules.mall.activity.mapper.MallActivityCommodityMapper;
import com.lordavel.smdh.modules.mall.activity.service.IMallActivityCommodityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MallActivityCommodityServiceImpl extends ServiceImpl<MallActivityCommodityMapper, MallActivityCommodity> implements IMallActivityCommodityService {

    @Override
    public IPage<MallActivityCommodity> page(IPage<MallActivityCommodity> page, Integer activityId) {
        // The same page object serves as the query's pagination input and as the result, so its
        // records are replaced rather than a new page being built.
        List<MallActivityCommodity> list = baseMapper.listByPage(page, activityId);
        page.setRecords(list);
        return page;
    }
}
