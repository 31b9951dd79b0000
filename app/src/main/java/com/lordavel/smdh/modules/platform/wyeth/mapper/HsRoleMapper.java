/*
 * MyBatis-Plus mapper for HsRole, adding one query that returns a user's role links.
 */
package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUserRole;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HsRoleMapper extends BaseMapper<HsRole> {
    /**
     * Returns the HsUserRole link rows for the given user.
     */
    List<HsUserRole> userRoleList(@Param("userId") Long userId);
}
