/*
 * Spring service bean named sysRoleService that exposes MyBatis-Plus's generic CRUD for SysRole
 * through SysRoleMapper and adds no methods of its own.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysRole;
import com.lordavel.smdh.modules.platform.sys.mapper.SysRoleMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysRoleService;

import org.springframework.stereotype.Service;

@Service("sysRoleService")
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements ISysRoleService {

}
