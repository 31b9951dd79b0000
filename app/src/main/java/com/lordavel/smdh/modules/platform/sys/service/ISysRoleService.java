package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysRole;

/**
 * <p>
 * 角色 服务类
 * </p>
 *
 */

public interface ISysRoleService extends IService<SysRole> {

}
