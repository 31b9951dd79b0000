/*
 * User-to-role link mapper with one extra query listing a user's role ids.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysUserRole;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户与角色对应关系 Mapper 接口
 * </p>
 *
 */

public interface SysUserRoleMapper extends BaseMapper<SysUserRole> {

    /**
     * #{0} binds the lone userId; a user with no roles yields an empty list.
     */
    @Select("select role_id from pf_sys_user_role where user_id = #{0}")
    List<Long> queryRoleIdList(Long userId);
}
