package com.lordavel.smdh.modules.umpay.service.log;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.log.UmpayLog;

/**
 * <p>
 * 日志 服务类
 * </p>
 *
 */
public interface IUmpayLogService extends IService<UmpayLog> {

}
