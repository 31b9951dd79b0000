/*
 * Menu service contract: on top of generic CRUD it lists menus, reads and saves role-to-menu
 * permissions, and builds a menu tree for one user.
 */
package com.lordavel.smdh.modules.platform.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsMenu;
import com.lordavel.smdh.entity.vo.HsRoleSaveReq;

import java.util.List;

public interface IHsMenuService extends IService<HsMenu> {
    /**
     * Lists every menu; the shown implementation orders them by num.
     */
    List<HsMenu> listMenu();

    /**
     * 查询角色的菜单权限
     *
     * @param roleId
     *
     * @return
     */
    List<HsMenu> listMenuForRole(Long roleId);

    /**
     * Menus granted to any of the given roles, each listed once and flagged as checked.
     */
    List<HsMenu> listMenuForCheck(List<Long> roleIds);

    /**
     * 保存角色菜单数据
     *
     * @param roleSaveReq 角色菜单参数
     */
    void saveRoleMenu(HsRoleSaveReq roleSaveReq);

    /**
     * 查询该角色是否绑定菜单
     *
     * @param roleId
     *
     * @return
     */
    Boolean checkRoleMenu(Long roleId);

    /**
     * 根据用户ID查询菜单
     *
     * @param userId
     *
     * @return
     */
    List<HsMenu> listMenuForUser(Long userId);
}
