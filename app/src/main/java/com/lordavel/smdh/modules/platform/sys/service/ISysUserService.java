package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysUser;

import java.util.List;

/**
 * <p>
 * 系统用户 服务类
 * </p>
 *
 */

public interface ISysUserService extends IService<SysUser> {
    SysUser queryByUserName(String username);

    /**
     *  修改密码
     * @param userId         用户ID
     * @param password      原密码
     * @param newPassword   新密码
     */
    boolean updatePassword(Long userId, String password, String newPassword);

    /**
     * 保存用户
     */
    void saveUser(SysUser sysUser);

    /**
     * 修改用户
     */
    void updateUser(SysUser sysUser);

    /**
     * The mapper query uses distinct, and its LEFT JOIN yields a null id for a role with no menus.
     */
    List<Long> queryAllMenuId(Long userId);
}
