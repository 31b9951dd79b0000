package com.lordavel.smdh.sync.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.outlets.wyeth.OutletAudit;

/**
 * 门店信息修改审核 服务类
 */
public interface IOutletAuditService extends IService<OutletAudit> {
}
