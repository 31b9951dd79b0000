/*
 * Role service on MyBatis-Plus: it checks and looks up roles by exact name, deletes by id, and
 * reads user-role links, where roleUserList turns each link from the role mapper into a full role
 * row.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUserRole;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsRoleMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsRoleService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("hsRoleService")
public class HsRoleServiceImpl extends ServiceImpl<HsRoleMapper, HsRole> implements IHsRoleService {
    @Override
    public Boolean checkRoleName(String roleName) {
        Boolean bol = false;
        QueryWrapper<HsRole> uwDtl = new QueryWrapper<>();
        uwDtl.lambda().eq(HsRole::getName, roleName);
        List<HsRole> list = this.list(uwDtl);
        // True as soon as any role has exactly this name.
        if (list.size() > 0) {
            bol = true;
        }
        return bol;
    }

    @Override
    public List<HsRole> roleList(HsRole role) {
        QueryWrapper<HsRole> uwDtl = new QueryWrapper<>();
        // Exact name match; the other fields of the argument are ignored.
        uwDtl.lambda().eq(HsRole::getName, role.getName());
        return this.list(uwDtl);
    }

    @Override
    public Boolean del(Long roleId) {
        UpdateWrapper<HsRole> uwDtl = new UpdateWrapper<>();
        // The result is true when at least one row is removed.
        uwDtl.lambda().eq(HsRole::getId, roleId);
        return this.remove(uwDtl);
    }

    @Override
    public List<HsUserRole> userRoleList(Long userId) {
        // Passes the mapper's links through without filtering.
        return this.baseMapper.userRoleList(userId);
    }

    @Override
    public List<HsRole> roleUserList(Long userId) {
        List<HsRole> roleList = new ArrayList<>();
        List<HsUserRole> userRoleList = this.baseMapper.userRoleList(userId);
        // A null link list gives an empty result.
        if (null != userRoleList) {
            for (HsUserRole userRole : userRoleList) {
                // One query per link; links whose role row is missing are skipped, so the result
                // can be shorter than the link list.
                QueryWrapper<HsRole> uwDtl = new QueryWrapper<>();
                uwDtl.lambda().eq(HsRole::getId, userRole.getRoleId());
                HsRole role = this.getOne(uwDtl);
                if (null != role) {
                    roleList.add(role);
                }
            }
        }
        return roleList;
    }
}
