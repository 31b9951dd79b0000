package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysLog;

/**
 * <p>
 * 系统日志 服务类
 * </p>
 *
 */

public interface ISysLogService extends IService<SysLog> {

}
