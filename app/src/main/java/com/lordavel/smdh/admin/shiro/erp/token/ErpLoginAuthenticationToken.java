/*
 * Gives username/password login its own token type, so Shiro code can tell ERP logins apart from
 * other tokens.
 */
package com.lordavel.smdh.admin.shiro.erp.token;

import org.apache.shiro.authc.UsernamePasswordToken;

public class ErpLoginAuthenticationToken extends UsernamePasswordToken {

    private static final long serialVersionUID = 7018039286067837301L;

    public ErpLoginAuthenticationToken(String username, String password) {
        super(username, password);
    }
}
