package com.lordavel.smdh.modules.log.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.log.Log;

/**
 * LogMapper 接口
 **/
public interface LogMapper extends BaseMapper<Log> {

}
