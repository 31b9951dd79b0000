/*
 * Join row linking a user to a role by their ids; with no @TableId field, by-id calls have no key
 * and the pair of ids is the row's only identity.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户与角色对应关系(SysUserRole)，表 pf_sys_user_role
 */
@Data
@Accessors(chain = true)
public class SysUserRole extends Model<SysUserRole> {

    private static final long serialVersionUID = 1L;

    @TableField("user_id")
    private Long userId;

    @TableField("role_id")
    private Long roleId;
}
