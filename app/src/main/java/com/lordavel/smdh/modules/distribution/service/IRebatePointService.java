/*
 * Service contract for RebatePoint records that adds nothing to MyBatis-Plus IService.
 */
package com.lordavel.smdh.modules.distribution.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fenyan.smdh.entity.distribution.RebatePoint;

public interface IRebatePointService extends IService<RebatePoint> {

}
