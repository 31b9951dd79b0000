/*
 * Registers an enterprise user by mobile number for remote callers, rejecting any number already
 * in use as a login name or mobile.
 */
package com.lordavel.smdh.dubbo.provider.modules.enterprise;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.admin.erp.register.manager.RegisterManager;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 企业用户注册服务
 *
 */
@Service(
        interfaceClass = EnterpriseProvider.class,
        retries = -1,
        timeout = 30000
)
public class EnterpriseProviderAdapter implements EnterpriseProvider {

    @Autowired
    private IEnterpriseUserService userService;

    @Autowired
    private RegisterManager registerManager;

    @Override
    public String register(String mobile , String password){
        EnterpriseUser user = userService.getUserByLoginNameOrMobile(mobile);
        // An existing match stops registration with a message string rather than an exception, so
        // callers must compare the returned text.
        if (null != user) {
            return "手机号已注册!";
        }
        user = new EnterpriseUser();
        user.setLoginName(mobile);
        user.setName(mobile);
        user.setMobile(mobile);
        // The password is hashed before it is set on the entity.
        user.setPassword(ShiroEncrpty.entryptPassword(password));

        // Further setup is handed to the register manager, and the literal "ok" tells callers that
        // registration succeeded.
        registerManager.initial(user);
        return "ok";
    }

}
