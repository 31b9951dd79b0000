/*
 * Keeps the user-to-role link rows. queryRoleIdList reads a user's role ids through the mapper,
 * and saveOrUpdateUserRole replaces a user's links with a given list. SysUserServiceImpl calls
 * saveOrUpdateUserRole inside its own transactions after saving or updating a user.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysUserRole;
import com.lordavel.smdh.modules.platform.sys.mapper.SysUserRoleMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserRoleService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements ISysUserRoleService {

    @Override
    public List<Long> queryRoleIdList(Long userId) {
        return baseMapper.queryRoleIdList(userId);
    }

    /**
     * An empty list returns before the delete, so it keeps the existing links instead of clearing
     * them. Otherwise all rows for userId are removed and one row per role id is batch-inserted; a
     * repeated id in the list gives a repeated row.
     */
    @Override
    public void saveOrUpdateUserRole(Long userId, List<Long> roleIdList) {
        if (roleIdList.size() == 0) {
            return;
        }
        //先删除用户与角色关系
        UpdateWrapper<SysUserRole> wrapper = new UpdateWrapper<>();
        wrapper.lambda().eq(SysUserRole::getUserId, userId);
        this.remove(wrapper);
        //保存用户与角色关系
        List<SysUserRole> list = new ArrayList<>(roleIdList.size());
        for (Long roleId : roleIdList) {
            SysUserRole sysUserRoleEntity = new SysUserRole();
            sysUserRoleEntity.setUserId(userId);
            sysUserRoleEntity.setRoleId(roleId);
            list.add(sysUserRoleEntity);
        }
        this.saveBatch(list);
    }
}
