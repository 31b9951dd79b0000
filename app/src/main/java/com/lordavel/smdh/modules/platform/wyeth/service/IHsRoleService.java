package com.lordavel.smdh.modules.platform.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUserRole;

import java.util.List;

/**
 * Role service; user-role links are read through HsRoleMapper.
 */
public interface IHsRoleService extends IService<HsRole> {
    /**
     * 验证角色名称
     *
     * @param roleName
     *
     * @return
     */
    Boolean checkRoleName(String roleName);

    /**
     * Exact match on role name only; no other field of role filters the result.
     */
    List<HsRole> roleList(HsRole role);

    /**
     * 删除角色
     *
     * @param roleId
     *
     * @return
     */
    Boolean del(Long roleId);

    /**
     * 查询用户角色用户中间关系
     *
     * @param userId
     *
     * @return
     */
    List<HsUserRole> userRoleList(Long userId);
    /**
     * 根据用户ID查询角色信息
     *
     * @param userId
     *
     * @return
     */
    List<HsRole> roleUserList(Long userId);
}
