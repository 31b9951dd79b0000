/*
 * Keeps only the user's id and account name taken from an HsUser, so the stored principal carries
 * no password or other user fields.
 */
package com.lordavel.smdh.admin.shiro.wyeth.entity;

import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 惠氏平台登录用户：登录后存入 Redis 哈希 WYETH_PLATFORM_JWT_TOKEN（键为用户 id）
 */
@Data
@NoArgsConstructor
public class WyethAuth implements Serializable {

    private Long userId;

    private String username;

    public WyethAuth(HsUser user) {
        this.userId = user.getId();
        this.username = user.getAccount();
    }
}
