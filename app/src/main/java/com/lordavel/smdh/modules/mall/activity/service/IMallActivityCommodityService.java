/*
 * Service contract for activity commodities. It adds a page lookup, taking a page object and an
 * activity id, to the inherited IService operations.
 */
package com.lordavel.smdh.modules.mall.activity.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.activity.MallActivityCommodity;

public interface IMallActivityCommodityService extends IService<MallActivityCommodity> {

    IPage<MallActivityCommodity> page(IPage<MallActivityCommodity> page, Integer activityId);
}
