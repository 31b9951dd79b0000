/*
 * Keeps the menu ids granted to each role: it reads them through the mapper, replaces a role's
 * whole set in one transaction and deletes the links of several roles at once.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysRoleMenu;
import com.lordavel.smdh.modules.platform.sys.mapper.SysRoleMenuMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysRoleMenuService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色与菜单对应关系
 */
@Service("sysRoleMenuService")
public class SysRoleMenuServiceImpl extends ServiceImpl<SysRoleMenuMapper, SysRoleMenu> implements ISysRoleMenuService {

    @Override
    public List<Long> queryMenuIdList(Long roleId) {
        return baseMapper.queryMenuIdList(roleId);
    }

    /**
     * 先删除角色的菜单，再保存 menuIdList
     */
    @Override
    @Transactional
    public void saveOrUpdate(Long roleId, List<Long> menuIdList) {
        // Old links are deleted first so the saved set equals menuIdList, and the transaction
        // restores them if the insert fails at runtime.
        this.remove(new QueryWrapper<SysRoleMenu>().lambda().eq(SysRoleMenu::getRoleId, roleId));
        // Null or empty input leaves the role with no menus, because the delete has already run.
        if (menuIdList == null || menuIdList.isEmpty()) {
            return;
        }
        List<SysRoleMenu> list = new ArrayList<>(menuIdList.size());
        for (Long menuId : menuIdList) {
            // Each id gives one row, so duplicate ids in the input are saved twice.
            list.add(new SysRoleMenu().setRoleId(roleId).setMenuId(menuId));
        }
        this.saveBatch(list);
    }

    @Override
    public int deleteBatch(Long[] roleIds) {
        // Returns the number of link rows deleted; for example, roles {1, 2} with 3 menus each
        // gives 6.
        return baseMapper.delete(new QueryWrapper<SysRoleMenu>().lambda().in(SysRoleMenu::getRoleId, Arrays.asList(roleIds)));
    }
}
