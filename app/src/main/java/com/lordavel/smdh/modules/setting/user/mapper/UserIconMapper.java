/*
 * MyBatis-Plus mapper for UserIcon that adds one query, icon, filtering by a UserIcon probe bound
 * as icon and a boolean bound as all.
 */
package com.lordavel.smdh.modules.setting.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.user.UserIcon;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserIconMapper extends BaseMapper<UserIcon> {

    List<UserIcon> icon(@Param("icon") UserIcon icon, @Param("all") boolean all);

}
