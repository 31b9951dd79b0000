/*
 * Join row pairing a role id with a menu id; with no @TableId field, the pair is its only
 * identity.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏平台角色与菜单的关联
 */
@Data
@TableName("hs_role_menu")
public class HsRoleMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long roleId;

    private Long menuId;
}
