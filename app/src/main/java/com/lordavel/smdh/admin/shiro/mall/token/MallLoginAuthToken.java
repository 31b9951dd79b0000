/*
 * Username/password token that also carries an enterprise id, set through its setter after
 * construction and null until then.
 */
package com.lordavel.smdh.admin.shiro.mall.token;

import lombok.Getter;
import lombok.Setter;
import org.apache.shiro.authc.UsernamePasswordToken;

public class MallLoginAuthToken extends UsernamePasswordToken {

    @Setter
    @Getter
    private String enterpriseId;

    public MallLoginAuthToken(String username, String password) {
        super(username, password);
    }
}
