/*
 * Handles SysUser rows: lookup by username, a password change guarded by the old password, and
 * user saves that also rewrite the user's role links through ISysUserRoleService. The mapper reads
 * a user's menu ids.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysUser;
import com.lordavel.smdh.modules.platform.sys.mapper.SysUserMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserRoleService;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sysUserService")
public class SysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements ISysUserService {
    @Autowired
    private ISysUserRoleService sysUserRoleService;

    /**
     * Matches the username column exactly and returns null when no row matches. With several
     * matches, MyBatis-Plus's getOne throws by default.
     */
    @Override
    public SysUser queryByUserName(String username) {
        QueryWrapper<SysUser> wrapper = new QueryWrapper<>();
        wrapper.eq("username",username);
        return this.getOne(wrapper);
    }

    /**
     * The update must match both userId and a stored password equal to oldPassword, so a wrong old
     * password updates no row and the method returns false. Both values are compared exactly as
     * passed.
     */
    @Override
    public boolean updatePassword(Long userId, String oldPassword, String newPassword) {
        UpdateWrapper<SysUser> wrapper = new UpdateWrapper<>();
        wrapper.lambda().set(SysUser::getPassword, newPassword).eq(SysUser::getUserId, userId)
                .eq(SysUser::getPassword, oldPassword);
        return this.update(new SysUser(), wrapper);
    }

    @Override
    @Transactional
    public void saveUser(SysUser user) {
        this.save(user);
        //保存用户与角色关系
        sysUserRoleService.saveOrUpdateUserRole(user.getUserId(), user.getRoleIdList());
    }

    /**
     * Same pairing as saveUser: the row is updated by id, then its role links are replaced in the
     * same transaction.
     */
    @Override
    @Transactional
    public void updateUser(SysUser user) {
        this.updateById(user);
        //保存用户与角色关系
        sysUserRoleService.saveOrUpdateUserRole(user.getUserId(), user.getRoleIdList());
    }

    @Override
    public List<Long> queryAllMenuId(Long userId) {
        return baseMapper.queryAllMenuId(userId);
    }
}
