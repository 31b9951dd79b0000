package com.lordavel.smdh.sync.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.outlets.wyeth.OutletAudit;

/**
 * 门店信息修改审核 Mapper 接口
 */
public interface OutletAuditMapper extends BaseMapper<OutletAudit> {
}
