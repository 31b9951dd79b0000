/*
 * MyBatis-Plus mapper giving generic CRUD for Icon rows, with no custom queries.
 */
package com.lordavel.smdh.modules.setting.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.user.Icon;

public interface IconMapper extends BaseMapper<Icon> {

}
