/*
 * Supplies a system user's permissions, split from the comma-separated perms of the user's menus
 * into a set, and loads the user by id through SysUserMapper.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.lordavel.smdh.entity.platform.sys.entity.SysUser;
import com.lordavel.smdh.modules.platform.sys.mapper.SysUserMapper;
import com.lordavel.smdh.modules.platform.sys.service.IShiroService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统用户的权限（角色菜单的 perms，逗号分隔）与用户
 */
@Service("shiroService")
public class ShiroServiceImpl implements IShiroService {
    @Autowired
    private SysUserMapper sysUserMapper;

    @Override
    public Set<String> getUserPermissions(Long userId) {
        List<String> permsList = sysUserMapper.queryAllPerms(userId);
        Set<String> permsSet = new HashSet<>();
        for (String perms : permsList) {
            // Null or blank perms, such as on menus with none, add nothing.
            if (StringUtils.isBlank(perms)) {
                continue;
            }
            // Each piece is trimmed, and the set merges duplicates across menus, so "sys:a, sys:b"
            // and "sys:a" give {sys:a, sys:b}; an empty piece between two commas still adds "".
            for (String perm : perms.trim().split(",")) {
                permsSet.add(perm.trim());
            }
        }
        return permsSet;
    }

    @Override
    public SysUser queryUser(Long userId) {
        return sysUserMapper.selectById(userId);
    }
}
