package com.lordavel.smdh.sync.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.outlets.wyeth.OutletAudit;
import com.lordavel.smdh.sync.wyeth.mapper.OutletAuditMapper;
import com.lordavel.smdh.sync.wyeth.service.IOutletAuditService;

import org.springframework.stereotype.Service;

/**
 * 门店信息修改审核 服务实现类
 */
@Service("outletAuditService")
public class OutletAuditServiceImpl extends ServiceImpl<OutletAuditMapper, OutletAudit> implements IOutletAuditService {
}
