package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysLog;

/**
 * <p>
 * 系统日志 Mapper 接口
 * </p>
 *
 */

public interface SysLogMapper extends BaseMapper<SysLog> {

}
