/*
 * Serves menu permissions: it lists menus by num, marks which menus a role holds, saves a role
 * together with its menu links, and builds a three-level menu tree for a user. listMenuForUser
 * sits on top of the others: admins get every menu from listMenu, other users get their roles'
 * menus through listMenuForCheck, and both sets are then nested by parentId. Role rows and
 * user-role links come from the injected role service, and the user row comes from the user
 * service.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsMenu;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRoleMenu;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUserRole;
import com.lordavel.smdh.entity.vo.HsRoleSaveReq;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsMenuMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsMenuService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsRoleService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsUserService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("hsMenuService")
public class HsMenuServiceImpl extends ServiceImpl<HsMenuMapper, HsMenu> implements IHsMenuService {
    @Autowired
    private IHsRoleService roleService;

    @Autowired
    private IHsUserService userService;

    @Override
    public List<HsMenu> listMenu() {
        List<HsMenu> listMenu = new ArrayList<>();
        QueryWrapper<HsMenu> uwDtl = new QueryWrapper<>();
        // Ascending by the num column, so callers and the admin tree keep this order.
        uwDtl.orderByAsc("num");
        listMenu = this.list(uwDtl);
        return listMenu;
    }

    @Override
    public List<HsMenu> listMenuForRole(Long roleId) {
        // Starts from the full list so menus the role lacks are returned too; only the role's
        // menus are flagged as checked.
        List<HsMenu> listMenu = listMenu();
        List<HsRoleMenu> roleMenuList = baseMapper.listRoleForMenu(roleId);
        // Nested scan: each role-menu link marks the menu with the same id, and a link to a menu
        // that does not exist marks nothing.
        for (HsRoleMenu roleMenu : roleMenuList) {
            for (HsMenu menu : listMenu) {
                if (Objects.equals(roleMenu.getMenuId(), menu.getId())) {
                    menu.setIsCheck(true);
                }
            }
        }
        return listMenu;
    }

    @Override
    public List<HsMenu> listMenuForCheck(List<Long> roleIds) {
        List<HsMenu> listMenu = new ArrayList<>();
        List<HsRoleMenu> roleMenuList = baseMapper.listRoleForMenuBatch(roleIds);
        // Two roles sharing a menu give one id here, so each menu is fetched and listed once; the
        // result follows set order, not num.
        Set<Long> setMenuId = new HashSet<>();//使用Set 去重
        if (null != roleMenuList && roleMenuList.size() > 0) {
            for (HsRoleMenu roleMenu : roleMenuList) {
                setMenuId.add(roleMenu.getMenuId());
            }
        }
        // One query per distinct id; ids with no menu row are skipped.
        for (Long menuId : setMenuId) {
            QueryWrapper<HsMenu> uwDtl = new QueryWrapper<>();
            uwDtl.lambda().eq(HsMenu::getId, menuId);
            HsMenu menu = this.getOne(uwDtl);
            if (null != menu) {
                menu.setIsCheck(true);
                listMenu.add(menu);
            }
        }
        return listMenu;
    }

    /**
     * Runs in one transaction, so a RuntimeException rolls back the role save, the link deletion
     * and the link insert together.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void saveRoleMenu(HsRoleSaveReq roleSaveReq) {
        HsRole role = new HsRole();
        Boolean bol = false;
        // A new role gets delFlag "0" and isDisable "1"; its id is read back after the save to
        // write the links.
        if (null == roleSaveReq.getId()) {//如果是新增
            role.setName(roleSaveReq.getRoleName());
            role.setDelFlag("0");
            role.setIsDisable("1");
            bol = roleService.save(role);
        } else {//如果是修改
            // For an edit, the old menu links are deleted before new ones are written, so the
            // request's menuIds replace the whole set; an empty list leaves the role with none.
            role = roleService.getById(roleSaveReq.getId());
            role.setName(roleSaveReq.getRoleName());
            //清空改角色的菜单权限
            baseMapper.delMenuRole(role.getId());
            bol = roleService.saveOrUpdate(role);
        }
        //保存菜单中间数据
        if (bol && null != roleSaveReq.getMenuIds() && roleSaveReq.getMenuIds().size() > 0) {
            // Links are written only when the role save reported success and at least one menu id
            // was sent.
            this.baseMapper.saveMenuRoleBatch(role.getId(), roleSaveReq.getMenuIds());
        }
    }


    @Override
    public Boolean checkRoleMenu(Long roleId) {
        Boolean bol = false;
        // True when the role has at least one menu link.
        Integer count = baseMapper.queryTotalForRole(roleId);
        if (count > 0) {
            bol = true;
        }
        return bol;
    }

    @Override
    public List<HsMenu> listMenuForUser(Long userId) {
        QueryWrapper<HsUser> uwDtl = new QueryWrapper<>();
        uwDtl.lambda().eq(HsUser::getId, userId);
        HsUser user = userService.getOne(uwDtl);
        List<HsMenu> tempList1 = new ArrayList<>();
        List<HsMenu> tempList2 = new ArrayList<>();
        List<HsMenu> tempList3 = new ArrayList<>();
        //admin情况
        if ("1".equals(user.getIsAdmin())) {
            // Admin flag "1": every menu, ordered by num, is sorted into buckets for level 0, 1
            // and 2; menus of any other level are dropped.
            List<HsMenu> menuList = this.listMenu();
            for (HsMenu menu : menuList) {
                if (menu.getLevel() == 0) {
                    tempList1.add(menu);
                } else if (menu.getLevel() == 1) {
                    tempList2.add(menu);
                } else if (menu.getLevel() == 2) {
                    tempList3.add(menu);
                }
            }
        }
        //非admin情况
        else {
            // Other users: their role ids are collected first; with no roles the buckets stay
            // empty and an empty list is returned.
            List<HsUserRole> userRoleList = roleService.userRoleList(userId);
            List<Long> roleIds = new ArrayList<>();
            for (HsUserRole userRole : userRoleList) {
                roleIds.add(userRole.getRoleId());
            }
            if (roleIds.size() > 0) {
                List<HsMenu> listMenuForCheck = this.listMenuForCheck(roleIds);
                for (HsMenu menu : listMenuForCheck) {
                    if (menu.getLevel() == 0) {
                        tempList1.add(menu);
                    } else if (menu.getLevel() == 1) {
                        tempList2.add(menu);
                    } else if (menu.getLevel() == 2) {
                        tempList3.add(menu);
                    }
                }
            }
        }
        //循环一级
        if (tempList1.size() > 0) {
            // Each level-1 menu joins the level-0 menu named as its parent, and each level-2 menu
            // joins its level-1 parent; a menu whose parent is not in the level above is left out.
            // E.g. A (level 0, id 1), B (level 1, parent 1, id 2) and C (level 2, parent 2) give
            // [A], with A holding B and B holding C.
            for (HsMenu menu1 : tempList1) {
                List<HsMenu> list1 = new ArrayList<>();
                //循环二级
                if (tempList2.size() > 0) {
                    for (HsMenu menu2 : tempList2) {
                        List<HsMenu> list2 = new ArrayList<>();
                        if (Objects.equals(menu2.getParentId(), menu1.getId())) {
                            list1.add(menu2);
                        }
                        if (tempList3.size() > 0) {
                            for (HsMenu menu3 : tempList3) {
                                if (Objects.equals(menu3.getParentId(), menu2.getId())) {
                                    list2.add(menu3);
                                }
                            }
                        }
                        // Recomputed on every pass of the outer loop with the same result, so each
                        // level-1 menu ends up holding its own children.
                        menu2.setListMenu(list2);
                    }
                }
                menu1.setListMenu(list1);
            }
        }
        // Only level-0 menus are returned; the lower levels reach the caller through each menu's
        // listMenu.
        return tempList1;
    }
}
