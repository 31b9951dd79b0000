/*
 * Reads the ERP signing key from the erp.jwt.secret property on every call; getRequiredProperty
 * throws IllegalStateException when the property is absent.
 */
package com.lordavel.smdh.api.admin.token.erp;

import com.lordavel.smdh.api.admin.token.JwtFactory;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import org.springframework.core.env.Environment;

/**
 * ERP 端的 jwt；密钥取设置 erp.jwt.secret
 */
public class ErpJwtFactory extends JwtFactory {

    public static String secret() {
        return ApplicationContextHelper.getBean(Environment.class).getRequiredProperty("erp.jwt.secret");
    }
}
