package com.lordavel.smdh.modules.umpay.service.log.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.log.UmpayLog;
import com.lordavel.smdh.modules.umpay.mapper.log.UmpayLogMapper;
import com.lordavel.smdh.modules.umpay.service.log.IUmpayLogService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 日志 服务实现类
 * </p>
 *
 */
@Service
public class UmpayLogServiceImpl extends ServiceImpl<UmpayLogMapper, UmpayLog> implements IUmpayLogService {

}
