package com.lordavel.smdh.modules.platform.wyeth.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;
import com.lordavel.smdh.entity.vo.HsUserSaveReq;

import java.util.List;

/**
 * User service. The menu service looks users up through it when building a user's menu tree, and
 * reads isAdmin from the result.
 */
public interface IHsUserService extends IService<HsUser> {
    /**
     * 查询该部门下是否绑定用户
     *
     * @param deptId
     *
     * @return
     */
    public Boolean checkDeptUser(Long deptId);

    /**
     * 查询该角色是否与用户绑定
     *
     * @param roleId
     *
     * @return
     */
    public Boolean checkRoleUser(Long roleId);


    /**
     * 分页查询用户
     *
     * @param page      分页参数
     * @param userParam 用户参数
     *
     * @return
     */
    IPage<HsUser> pageList(IPage<HsUser> page, HsUser userParam);

    /**
     * 根据userId查询用户信息
     *
     * @param userId
     *
     * @return
     */
    HsUser getByIdForUser(Long userId);

    /**
     * 保存用户角色数据
     *
     * @param userSaveReq
     */
    void saveUserForRole(HsUserSaveReq userSaveReq);

    /**
     * 条件查询用户
     *
     * @param userName
     *
     * @return
     */
    List<HsUser> userList(String userName);

    /**
     * Deletes a user by id; the Boolean reports the outcome.
     */
    Boolean delUser(Long userId);

    /**
     * 根据account查询用户
     *
     * @param account
     *
     * @return
     */
    HsUser getByAccount(String account);

    /**
     * 重置密码
     *
     * @param userId
     *
     * @return
     */
    Boolean resetPassword(Long userId);


    /**
     * 修改用户密码
     *
     * @param userInfo 用户情况
     * @param passWord 用户密码
     *
     * @return
     */
    Boolean editPassword(HsUser userInfo, String passWord);
}
