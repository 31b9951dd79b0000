package com.lordavel.smdh.modules.logistics.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.logistics.LogisticsCompany;

/**
 *  Mapper 接口
 */
public interface LogisticsCompanyMapper extends BaseMapper<LogisticsCompany> {

}
