/*
 * Join row linking a role to a menu by their ids; no field has @TableId, so by-id calls have no
 * key and the pair of ids is the row's only identity.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 角色与菜单对应关系(SysRoleMenu)，表 pf_sys_role_menu
 */
@Data
@Accessors(chain = true)
public class SysRoleMenu extends Model<SysRoleMenu> {

    private static final long serialVersionUID = 1L;

    @TableField("role_id")
    private Long roleId;

    @TableField("menu_id")
    private Long menuId;
}
