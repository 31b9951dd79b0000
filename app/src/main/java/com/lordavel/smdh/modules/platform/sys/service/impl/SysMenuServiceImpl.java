/*
 * Reads and deletes system menus. Child lookups query by parent id in orderNum order, optionally
 * filtered to the menu ids the user's roles grant. getUserMenuList starts at parent id 0 and
 * recurses through type 0 entries, putting each one's children in its list to form a tree.
 * Deleting a menu also removes its role links in the same transaction.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysMenu;
import com.lordavel.smdh.entity.platform.sys.entity.SysRoleMenu;
import com.lordavel.smdh.modules.platform.sys.mapper.SysMenuMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysMenuService;
import com.lordavel.smdh.modules.platform.sys.service.ISysRoleMenuService;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 菜单管理：type 0 目录 1 菜单 2 按钮，按 orderNum 排序
 */
@Service("sysMenuService")
public class SysMenuServiceImpl extends ServiceImpl<SysMenuMapper, SysMenu> implements ISysMenuService {
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ISysRoleMenuService sysRoleMenuService;

    /**
     * parentId 的下级菜单中在 menuIdList 内的；menuIdList 为 null 时为全部下级
     */
    @Override
    public List<SysMenu> queryListParentId(Long parentId, List<Long> menuIdList) {
        List<SysMenu> menuList = queryListParentId(parentId);
        // A null list means no filtering, while an empty list keeps nothing.
        if (menuIdList == null) {
            return menuList;
        }
        List<SysMenu> userMenuList = new ArrayList<>();
        for (SysMenu menu : menuList) {
            // Keeps the parent query's orderNum order; contains is a linear search of the id list
            // for each menu.
            if (menuIdList.contains(menu.getMenuId())) {
                userMenuList.add(menu);
            }
        }
        return userMenuList;
    }

    @Override
    public List<SysMenu> queryListParentId(Long parentId) {
        // Direct children only, in ascending orderNum.
        return this.list(new QueryWrapper<SysMenu>().lambda().eq(SysMenu::getParentId, parentId).orderByAsc(SysMenu::getOrderNum));
    }

    @Override
    public List<SysMenu> queryNotButtonList() {
        // A SQL not-equal test is never true for NULL, so rows with a null type are dropped along
        // with type 2.
        return this.list(new QueryWrapper<SysMenu>().lambda().ne(SysMenu::getType, 2).orderByAsc(SysMenu::getOrderNum));
    }

    /**
     * 用户角色下的目录与菜单，目录的下级放在 list 中
     */
    @Override
    public List<SysMenu> getUserMenuList(Long userId) {
        List<Long> menuIdList = sysUserService.queryAllMenuId(userId);
        // The user's menu ids filter every level, so a child that is not granted is left out even
        // under a granted directory.
        return getMenuTreeList(queryListParentId(0L, menuIdList), menuIdList);
    }

    private List<SysMenu> getMenuTreeList(List<SysMenu> menuList, List<Long> menuIdList) {
        for (SysMenu menu : menuList) {
            // Only type 0 entries get children, and the null check avoids unboxing a missing type;
            // each directory costs one more query, and the given menus are changed in place.
            if (menu.getType() != null && menu.getType() == 0) {
                menu.setList(getMenuTreeList(queryListParentId(menu.getMenuId(), menuIdList), menuIdList));
            }
        }
        return menuList;
    }

    @Override
    @Transactional
    public void delete(Long menuId) {
        // Child menus that point at this id are not removed; a runtime failure while removing the
        // links rolls back the menu delete.
        this.removeById(menuId);
        sysRoleMenuService.remove(new QueryWrapper<SysRoleMenu>().lambda().eq(SysRoleMenu::getMenuId, menuId));
    }
}
