/*
 * Holds a user id and an enterprise id as strings, built from an ERP principal, a mall user token
 * or a mall principal. The platform field is set only through its setter.
 */
package com.lordavel.smdh.modules.attachment.mall.entity;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.entity.customer.MallUserToken;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class UserEntity {
    private String userId;
    private String enterpriseId;
    private String platform;
    public UserEntity(ErpPrincipal erpPrincipal) {
        this.userId=erpPrincipal.getId().toString();
        this.enterpriseId=erpPrincipal.getEnterpriseId().toString();
    }
    public UserEntity(MallUserToken mallUserToken) {
        // For a mall user token, the user id comes from its connection id.
        this.userId=mallUserToken.getConnectionId().toString();
        this.enterpriseId=mallUserToken.getEnterpriseId().toString();
    }
    public UserEntity(MallPrincipal mallPrincipal) {
        this.userId=mallPrincipal.getId().toString();
        this.enterpriseId=mallPrincipal.getEnterpriseId();
    }
}
