/*
 * MyBatis-Plus mapper for RebateRecord rows, combining inherited BaseMapper CRUD with the IdMapper
 * interface.
 */
package com.lordavel.smdh.modules.distribution.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.fenyan.smdh.entity.distribution.RebateRecord;

public interface RebateRecordMapper extends BaseMapper<RebateRecord>, IdMapper {

}
