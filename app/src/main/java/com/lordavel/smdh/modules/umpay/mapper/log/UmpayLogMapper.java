package com.lordavel.smdh.modules.umpay.mapper.log;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.log.UmpayLog;

/**
 * <p>
 * 日志 Mapper 接口
 * </p>
 *
 */
public interface UmpayLogMapper extends BaseMapper<UmpayLog> {

}
