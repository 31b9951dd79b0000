/*
 * Declares the user-to-role service: inherited MyBatis-Plus operations, reading a user's role ids,
 * and setting them.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysUserRole;

import java.util.List;

/**
 * <p>
 * 用户与角色对应关系 服务类
 * </p>
 *
 */

public interface ISysUserRoleService extends IService<SysUserRole> {
    /**
     * 根据用户ID，获取角色ID列表
     * @param userId
     * @return        角色ID列表
     */
    List<Long> queryRoleIdList(Long userId);

    /**
     * Takes a user id and the list of role ids for that user.
     */
    void saveOrUpdateUserRole(Long userId, List<Long> roleIdList);
}
