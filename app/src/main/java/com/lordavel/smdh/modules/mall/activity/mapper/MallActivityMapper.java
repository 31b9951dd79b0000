/*
 * MyBatis-Plus mapper for activities that offers only the inherited BaseMapper operations.
 */
package com.lordavel.smdh.modules.mall.activity.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.activity.MallActivity;

public interface MallActivityMapper extends BaseMapper<MallActivity> {
}
