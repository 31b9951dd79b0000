/*
 * MyBatis-Plus mapper for activity commodities. Besides the inherited CRUD methods, listByPage
 * fills a page from a query keyed by its Integer argument.
 */
package com.lordavel.smdh.modules.mall.activity.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.mall.activity.MallActivityCommodity;

import java.util.List;

public interface MallActivityCommodityMapper extends BaseMapper<MallActivityCommodity> {

    List<MallActivityCommodity> listByPage(IPage<MallActivityCommodity> page, Integer status);
}
