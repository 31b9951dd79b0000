/*
 * Principal for an authenticated mall user, adding customer and connection details and the issued
 * JWT to the shared principal fields; an instance of it is what the principal channel reads back
 * from Redis by connection ID.
 */
package com.lordavel.smdh.admin.shiro.mall.entity;

import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtToken;
import com.lordavel.smdh.api.admin.SmdhPrincipal;
import com.lordavel.smdh.entity.customer.CustomerConnection;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * With callSuper = false, equals and hashCode ignore the inherited fields such as id and
 * enterpriseId, so two principals differing only there compare equal.
 */
@Setter
@Getter
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MallPrincipal extends SmdhPrincipal implements Serializable {

    private Integer customerId;
    private Integer connectionId;
    private String connectionName;
    private String username;
    private Integer admin;

    private MallJwtToken mallJwtToken;

    public MallPrincipal(CustomerConnection customerConnection) {

        this.connectionName = customerConnection.getConnectionPerson();
        this.enterpriseId = customerConnection.getEnterpriseId();
        this.customerId = customerConnection.getCustomerId();
        this.username = customerConnection.getPhoneNumber();
        this.connectionId = customerConnection.getId();
        this.admin = customerConnection.getAdmin();
        // The inherited id reuses the connection ID, so id and connectionId always hold the same
        // value for principals built here.
        this.id = customerConnection.getId();
        // Fixed type code for principals built from a customer connection; the no-arg constructor
        // leaves it unset.
        this.principalType = 2;
    }
}
