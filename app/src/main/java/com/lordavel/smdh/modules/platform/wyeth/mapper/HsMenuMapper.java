package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsMenu;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for menus and the role-menu link rows. When a role is edited, the menu service calls
 * delMenuRole before saveMenuRoleBatch. It only calls the batch insert with a non-null, non-empty
 * menuIds list.
 */
public interface HsMenuMapper extends BaseMapper<HsMenu> {
    /**
     * 查询角色菜单权限
     *
     * @param roleId
     * @return
     */
    List<HsRoleMenu> listRoleForMenu(@Param("roleId") Long roleId);
    /**
     * 批量 查询角色菜单权限
     *
     * @param roleIds
     * @return
     */
    List<HsRoleMenu> listRoleForMenuBatch(@Param("roleIds") List<Long> roleIds);
    /**
     * 批量 根据菜单id和菜单父级id查询数据
     * @param level
     * @param parentId
     * @param menuIds
     * @return
     */
    List<HsMenu> selectByMenuIds(@Param("level") Integer level, @Param("parentId") Long parentId, @Param("menuIds") List<Long> menuIds);
    /**
     * 保存菜单角色数据
     *
     * @param menuIds
     */
    int saveMenuRoleBatch(@Param("roleId") Long roleId, @Param("menuIds") List<Long> menuIds);
    /**
     * 根据角色id删除菜单数据
     *
     * @param roleId
     */
    int delMenuRole(@Param("roleId") Long roleId);

    /**
     * 查询该角色是否与菜单绑定
     *
     * @param roleId
     *
     * @return
     */
    int queryTotalForRole(@Param("roleId") Long roleId);
}
