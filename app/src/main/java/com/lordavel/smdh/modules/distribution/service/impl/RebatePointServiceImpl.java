/*
 * Spring service bean for RebatePoint records. It gets all of its CRUD operations from
 * MyBatis-Plus ServiceImpl over RebatePointMapper and has no logic of its own.
 */
package com.lordavel.smdh.modules.distribution.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.modules.distribution.mapper.RebatePointMapper;
import com.lordavel.smdh.modules.distribution.service.IRebatePointService;
import com.fenyan.smdh.entity.distribution.RebatePoint;

import org.springframework.stereotype.Service;

@Service
public class RebatePointServiceImpl extends ServiceImpl<RebatePointMapper, RebatePoint> implements IRebatePointService {

}
