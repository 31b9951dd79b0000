/*
 * MyBatis-Plus mapper for RebatePoint rows with only inherited BaseMapper CRUD.
 */
package com.lordavel.smdh.modules.distribution.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fenyan.smdh.entity.distribution.RebatePoint;

public interface RebatePointMapper extends BaseMapper<RebatePoint> {

}
