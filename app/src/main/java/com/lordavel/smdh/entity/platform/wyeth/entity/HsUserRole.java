/*
 * Join row pairing a user id with a role id; with no @TableId field, the pair is its only
 * identity.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏平台用户与角色的关联
 */
@Data
@TableName("hs_user_role")
public class HsUserRole implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private Long roleId;
}
