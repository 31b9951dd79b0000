/*
 * MyBatis-Plus mapper giving generic CRUD access to HsDept rows.
 */
package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsDept;

public interface HsDeptMapper extends BaseMapper<HsDept> {
}
