/*
 * Role-to-menu link mapper with one extra query listing a role's menu ids.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 角色与菜单对应关系 Mapper 接口
 * </p>
 *
 */

public interface SysRoleMenuMapper extends BaseMapper<SysRoleMenu> {

    /**
     * #{0} binds the lone roleId; a role with no links yields an empty list.
     */
    @Select("select menu_id from pf_sys_role_menu where role_id = #{0}")
    List<Long> queryMenuIdList(Long roleId);
}
