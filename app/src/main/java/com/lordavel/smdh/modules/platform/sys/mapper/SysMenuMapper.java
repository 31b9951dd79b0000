package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.sys.entity.SysMenu;

/**
 * <p>
 * 菜单管理 Mapper 接口
 * </p>
 *
 */

public interface SysMenuMapper extends BaseMapper<SysMenu> {

}
