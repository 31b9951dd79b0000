package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysRole;

/**
 * <p>
 * 角色 Mapper 接口
 * </p>
 *
 */

public interface SysRoleMapper extends BaseMapper<SysRole> {

}
