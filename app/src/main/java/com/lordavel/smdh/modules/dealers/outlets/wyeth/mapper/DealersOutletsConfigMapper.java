package com.lordavel.smdh.modules.dealers.outlets.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.dealers.outlets.wyeth.DealersOutletsConfig;

/**
 * 经销商门店配置 Mapper 接口
 */
public interface DealersOutletsConfigMapper extends BaseMapper<DealersOutletsConfig> {
}
