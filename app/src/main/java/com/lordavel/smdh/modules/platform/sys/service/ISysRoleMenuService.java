package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysRoleMenu;

import java.util.List;

/**
 * <p>
 * 角色与菜单对应关系 服务类
 * </p>
 *
 */

public interface ISysRoleMenuService extends IService<SysRoleMenu> {
    /**
     * 根据角色ID，获取菜单ID列表
     * @param roleId  角色ID
     * @return        菜单ID列表
     */
    List<Long> queryMenuIdList(Long roleId);

    /**
     * 保存角色菜单列表
     * @param roleId
     * @param menuIdList
     */
    void saveOrUpdate(Long roleId, List<Long> menuIdList);

    /**
     * Batch operation keyed by role ids in the role-menu relation; the int result goes back to the
     * caller.
     */
    int deleteBatch(Long[] roleIds);
}
