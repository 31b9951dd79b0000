package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysLog;
import com.lordavel.smdh.modules.platform.sys.mapper.SysLogMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysLogService;

import org.springframework.stereotype.Service;

/**
 * 描述: 系统日志监控
 */
@Service
public class SysLogServiceImpl extends ServiceImpl<SysLogMapper, SysLog> implements ISysLogService {
}
