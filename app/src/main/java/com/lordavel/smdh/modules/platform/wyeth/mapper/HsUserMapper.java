package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for users and the user-role link rows. The two queryTotal methods return counts rather
 * than rows. pageList takes the MyBatis-Plus page as its first, unannotated parameter, and its
 * result is paged to match.
 */
public interface HsUserMapper extends BaseMapper<HsUser> {
    /**
     * 查询该部门下是否绑定用户
     *
     * @param deptId
     *
     * @return
     */
    public int queryTotalForDept(@Param("deptId") Long deptId);
    /**
     * 查询该角色是否与用户绑定
     *
     * @param roleId
     *
     * @return
     */
    public int queryTotalForRole(@Param("roleId") Long roleId);


    /**
     * 分页查询用户
     *
     * @param page  分页参数
     * @param param 用户参数
     *
     * @return
     */
    IPage<HsUser> pageList(IPage<HsUser> page, @Param("param") HsUser param);

    /**
     * 保存用户角色数据
     *
     * @param userId
     * @param roleIds
     */
    int saveUserRoleBatch(@Param("userId") Long userId, @Param("roleIds") List<Long> roleIds);
    /**
     * 根据用户id删除用户数据
     *
     * @param userId
     */
    int delUserRole(@Param("userId") Long userId);
}
