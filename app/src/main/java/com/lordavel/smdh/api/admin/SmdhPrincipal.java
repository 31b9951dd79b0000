/*
 * Serializable identity of the logged-in user: user id, enterprise id and a principal type. The
 * two-argument constructor leaves the type null for callers to set.
 */
package com.lordavel.smdh.api.admin;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 登录主体：用户 id、企业 id、主体类型（1 ERP 用户，2 商城用户）
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SmdhPrincipal implements Serializable {

    protected Integer id;

    protected String enterpriseId;

    protected Integer principalType;

    public SmdhPrincipal(String enterpriseId, Integer id) {
        this.enterpriseId = enterpriseId;
        this.id = id;
    }
}
