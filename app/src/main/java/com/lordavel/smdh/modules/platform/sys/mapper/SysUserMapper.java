package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 系统用户 Mapper 接口
 * </p>
 *
 */

public interface SysUserMapper extends BaseMapper<SysUser> {
    //查询用户的所有权限
    @Select("select m.perms from pf_sys_user_role ur  " +
                "LEFT JOIN pf_sys_role_menu rm on ur.role_id = rm.role_id  " +
                "LEFT JOIN pf_sys_menu m on rm.menu_id = m.menu_id where ur.user_id = #{0}")
    List<String> queryAllPerms(Long userId);

    /**
     * 查询用户的所有菜单ID
     */
    @Select("select distinct rm.menu_id from pf_sys_user_role ur LEFT JOIN pf_sys_role_menu rm on ur.role_id = rm.role_id  where ur.user_id = #{0}")
    List<Long> queryAllMenuId(Long userId);
}
