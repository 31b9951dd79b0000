package com.lordavel.smdh.modules.outlets.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;

/**
 * 门店基础信息 Mapper 接口
 */
public interface OutletsBaseMapper extends BaseMapper<OutletsBase> {
}
