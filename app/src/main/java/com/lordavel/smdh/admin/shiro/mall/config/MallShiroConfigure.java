/*
 * Abstract Spring configuration that builds a stateless Shiro stack for the mall. Subclasses
 * supply the login realm, the JWT realm and the URL filter chain. This class joins them into a web
 * security manager whose authenticator picks one realm per token type, a filter factory that
 * registers the "mallAuth" filter, and the advisor that enforces Shiro annotations. Session
 * storage is switched off, so identity has to arrive with every request rather than be restored
 * from a session. The filter factory and the advisor both take the manager through the
 * "securityManager" qualifier.
 */
package com.lordavel.smdh.admin.shiro.mall.config;

import com.lordavel.smdh.admin.shiro.base.config.ShiroConfig;
import com.lordavel.smdh.admin.shiro.base.core.factory.StatelessSubjectFactory;
import com.lordavel.smdh.admin.shiro.mall.filter.MallAuthFilter;
import com.lordavel.smdh.admin.shiro.mall.realm.MallJwtRealm;
import com.lordavel.smdh.admin.shiro.mall.realm.MallLoginRealm;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import org.apache.shiro.authc.pam.AtLeastOneSuccessfulStrategy;
import org.apache.shiro.mgt.DefaultSessionStorageEvaluator;
import org.apache.shiro.mgt.DefaultSubjectDAO;
import org.apache.shiro.realm.Realm;
import org.apache.shiro.session.mgt.DefaultSessionManager;
import org.apache.shiro.spring.security.interceptor.AuthorizationAttributeSourceAdvisor;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;

/**
 * mall 下的 shiro 配置
 */
public abstract class MallShiroConfigure extends ShiroConfig {

    private static Logger logger = LoggerFactory.getLogger(MallShiroConfigure.class);

    @Bean(name = "mallLoginRealm")
    protected abstract MallLoginRealm mallLoginRealm();

    @Bean(name = "mallJwtRealm")
    protected abstract MallJwtRealm mallJwtRealm();


    @Bean(name = "multiModularRealmAuthenticator")
    public MultiModularRealmAuthenticator multiModularRealmAuthenticator() {
        // Uses the authenticator subclass that routes each token to a single realm by token class;
        // see its doAuthenticate.
        MultiModularRealmAuthenticator modularRealmAuthenticator = new MultiModularRealmAuthenticator();
        modularRealmAuthenticator.setAuthenticationStrategy(new AtLeastOneSuccessfulStrategy());
        return modularRealmAuthenticator;
    }


    @Bean(name = "securityManager")
    public DefaultWebSecurityManager securityManager(@Qualifier("mallLoginRealm") MallLoginRealm mallLoginRealm,
                                                     @Qualifier("mallJwtRealm") MallJwtRealm mallJwtRealm,
                                                     @Qualifier("multiModularRealmAuthenticator") MultiModularRealmAuthenticator multiModularRealmAuthenticator) {
        // Printed to standard output rather than the logger, marking when the manager bean is
        // created.
        System.out.println("=====================================================================================");
        System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<  开始加载 securityManager  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        System.out.println("=====================================================================================");
        DefaultWebSecurityManager securityManager = new DefaultWebSecurityManager();
        //自定义多Realm验证
        securityManager.setAuthenticator(multiModularRealmAuthenticator);
        // A HashSet keeps no realm order; the authenticator looks realms up by name, so order does
        // not affect which one runs.
        Set<Realm> realms = Sets.newHashSet();
        realms.add(mallLoginRealm);
        realms.add(mallJwtRealm);
        securityManager.setRealms(realms);
        StatelessSubjectFactory statelessSubjectFactory = new StatelessSubjectFactory();
        //无状态Subject
        securityManager.setSubjectFactory(statelessSubjectFactory);
        //去除session
        DefaultSessionManager sessionManager = new DefaultSessionManager();
        // Turns off the periodic session-validation job, which has no work once sessions are not
        // stored.
        sessionManager.setSessionValidationSchedulerEnabled(false);
        securityManager.setSessionManager(sessionManager);
        // The casts rely on the DefaultSubjectDAO and DefaultSessionStorageEvaluator that a new
        // DefaultWebSecurityManager holds by default; with storage disabled, Shiro does not save
        // the subject into a session after login, so each request must authenticate again.
        DefaultSubjectDAO defaultSubjectDAO = (DefaultSubjectDAO) securityManager.getSubjectDAO();
        DefaultSessionStorageEvaluator sessionStorageEvaluator = (DefaultSessionStorageEvaluator) defaultSubjectDAO.getSessionStorageEvaluator();
        sessionStorageEvaluator.setSessionStorageEnabled(false);
        return securityManager;
    }


    /**
     * shiro路由配置
     */
    @Bean
    public ShiroFilterFactoryBean shiroFilterFactoryBean(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilterFactoryBean = new ShiroFilterFactoryBean();
        shiroFilterFactoryBean.setSecurityManager(securityManager);
        // The filter is created with new rather than as a Spring bean, so Spring injects nothing
        // into it; the key "mallAuth" is the name that entries of filterChainMap() must use to
        // apply it to a URL pattern.
        MallAuthFilter mallAuthFilter = new MallAuthFilter();
        shiroFilterFactoryBean.getFilters().put("mallAuth", mallAuthFilter);
        // URL权限配置.
        shiroFilterFactoryBean.setFilterChainDefinitionMap(filterChainMap());
        logger.info("mallAuth拦截器工厂执行成功...");
        return shiroFilterFactoryBean;
    }

    /**
     * URL 过滤链配置，由子类提供
     */
    protected abstract Map<String, String> filterChainMap();

    /**
     * 注入securityManager 方便调用shiro各种权限注解 例如@RequiresPermissions，@RequiresAuthentication，@RequiresGuest，@RequiresRoles，@RequiresUser
     */
    @Bean
    public AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        // Lets Shiro annotations such as @RequiresPermissions on Spring beans be checked against
        // this security manager.
        AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor = new AuthorizationAttributeSourceAdvisor();
        authorizationAttributeSourceAdvisor.setSecurityManager(securityManager);
        return authorizationAttributeSourceAdvisor;
    }
}
