/*
 * Carries the authenticated ERP user as the Shiro principal. The login realm fills its account
 * fields from an EnterpriseUser. The JWT realm restores the whole object, including the JWT, roles
 * and resources, from JSON cached in Redis.
 */
package com.lordavel.smdh.admin.shiro.erp.entity;

import com.lordavel.smdh.api.admin.SmdhPrincipal;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtToken;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户认证信息 SUBJECT
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ErpPrincipal extends SmdhPrincipal {

    private String loginName;
    
    private String mobile;
    
    private String name;

    private Byte isOperator;

    private Byte isClerk;

    /** jwt信息 */
    private ErpJwtToken erpJwtToken;

    /** jwt 私钥 */
    private String jwtPrivateKey;

    /** 角色 */
    private List<String> roleList;
    /** 资源 */
    private List<String> resourceList;

    public ErpPrincipal(String enterpriseId, Integer id) {
        super(enterpriseId, id);
    }

    /**
     * Copies only account fields, so the JWT data, the private key and the role and resource lists
     * stay null until set separately; the company id is kept as text, e.g. 42 becomes "42".
     */
    public ErpPrincipal(EnterpriseUser enterpriseUser) {
        this.id = enterpriseUser.getId();
        this.enterpriseId = enterpriseUser.getCompanyId().toString();
        this.principalType = 1; //用户类型
        this.loginName = enterpriseUser.getLoginName();
        this.mobile = enterpriseUser.getMobile();
        this.name = enterpriseUser.getName();
        this.isOperator = enterpriseUser.getIsOperator();
        this.isClerk = enterpriseUser.getIsClerk();
    }

}
