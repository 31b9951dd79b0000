package com.lordavel.smdh;

import com.lordavel.smdh.admin.erp.register.manager.RegisterManager;
import com.lordavel.smdh.admin.mall.wyeth.WyethMallApplication;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

/**
 * Starts the Wyeth outlets mall program (local profile, random HTTP port, no Dubbo) once per JVM;
 * tests call its HTTP paths and its login beans.
 */
@SpringBootTest(classes = WyethMallApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
public abstract class WyethMallTestSupport {

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @Autowired
    private AutowireCapableBeanFactory beanFactory;

    @BeforeEach
    void ownTableInfos() {
        ProviderTestSupport.ownTableInfos(sqlSessionFactory);
    }

    /**
     * An enterprise made by registration: the provider's RegisterManager, built on this program's beans.
     */
    protected String registeredEnterprise(String mobilePrefix) {
        String mobile = ProviderTestSupport.randomMobile(mobilePrefix);
        EnterpriseUser user = new EnterpriseUser();
        user.setLoginName(mobile);
        user.setName(mobile);
        user.setMobile(mobile);
        user.setPassword(ShiroEncrpty.entryptPassword("pw"));
        return beanFactory.createBean(RegisterManager.class).initial(user);
    }
}
