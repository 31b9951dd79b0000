/*
 * Plain holder for a mall user's enterprise, customer and connection IDs plus display name and
 * login, filled from either a customer connection or a WeChat record.
 */
package com.lordavel.smdh.admin.shiro.mall.entity;

import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.wechat.WechatInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MallAuth {
    private Integer enterpriseId;
    private Integer customerId;
    private Integer connectionId;
    private String connectionName;
    private String username;

    public MallAuth(CustomerConnection customerConnection) {
        // Integer.valueOf throws on a null enterprise ID, unlike the direct copies below, which
        // simply store null.
        this.enterpriseId = Integer.valueOf(customerConnection.getEnterpriseId());
        this.customerId = customerConnection.getCustomerId();
        this.connectionId = customerConnection.getId();
        this.connectionName = customerConnection.getConnectionPerson();
        this.username = customerConnection.getPhoneNumber();
    }

    /**
     * A WeChat record fills only the three IDs; connectionName and username stay null.
     */
    public MallAuth(WechatInfo wechatInfo) {
        this.enterpriseId = wechatInfo.getEnterpriseId();
        this.customerId = wechatInfo.getCustomerId();
        this.connectionId = wechatInfo.getConnectionId();
    }
}
