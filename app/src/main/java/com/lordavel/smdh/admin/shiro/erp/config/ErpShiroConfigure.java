/*
 * Wires two realms under one authenticator. Login requests carry an ErpLoginAuthenticationToken
 * that the hashing login realm checks; later requests carry a jwt that the jwt realm checks
 * through the erpJwt filter. The security manager is stateless, so each request authenticates
 * afresh and nothing is kept in a session. Paths and the filters applied to them come only from
 * configuration, and the configured entries must refer to the names erpJwt and invalidRequest
 * registered here.
 */
package com.lordavel.smdh.admin.shiro.erp.config;

import com.lordavel.smdh.admin.shiro.base.config.ShiroConfig;
import com.lordavel.smdh.admin.shiro.base.core.factory.StatelessSubjectFactory;
import com.lordavel.smdh.admin.shiro.erp.authenticator.MultiModularRealmAuthenticator;
import com.lordavel.smdh.admin.shiro.erp.filter.ErpJwtAccessControlFilter;
import com.lordavel.smdh.admin.shiro.erp.realm.ErpJwtAuthorizingRealm;
import com.lordavel.smdh.admin.shiro.erp.realm.ErpLoginAuthorizingRealm;
import com.google.common.collect.Sets;

import java.util.Set;

import org.apache.shiro.authc.pam.AtLeastOneSuccessfulStrategy;
import org.apache.shiro.mgt.DefaultSessionStorageEvaluator;
import org.apache.shiro.mgt.DefaultSubjectDAO;
import org.apache.shiro.realm.Realm;
import org.apache.shiro.session.mgt.DefaultSessionManager;
import org.apache.shiro.spring.security.interceptor.AuthorizationAttributeSourceAdvisor;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.filter.InvalidRequestFilter;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * ERP 端（服务提供者程序）的 Shiro 配置：登录 realm、jwt realm 与 jwt 拦截器 "erpJwt"，
 * 过滤链取设置 erpShiroFilterChainMap
 */
@Configuration
public class ErpShiroConfigure extends ShiroConfig {

    @Bean(name = "erpLoginAuthorizingRealm")
    public ErpLoginAuthorizingRealm erpLoginAuthorizingRealm() {
        ErpLoginAuthorizingRealm erpLoginAuthorizingRealm = new ErpLoginAuthorizingRealm();
        // Only the login realm gets the hashed-password matcher here; the jwt realm is built
        // without one.
        erpLoginAuthorizingRealm.setCredentialsMatcher(retryLimitHashCredentialMatcher());
        return erpLoginAuthorizingRealm;
    }

    @Bean(name = "erpJwtAuthorizingRealm")
    public ErpJwtAuthorizingRealm erpJwtAuthorizingRealm() {
        return new ErpJwtAuthorizingRealm();
    }

    @Bean(name = "multiModularRealmAuthenticator")
    public MultiModularRealmAuthenticator multiModularRealmAuthenticator() {
        MultiModularRealmAuthenticator modularRealmAuthenticator = new MultiModularRealmAuthenticator();
        // With AtLeastOneSuccessfulStrategy, authentication succeeds when any consulted realm
        // accepts the token and fails when none does.
        modularRealmAuthenticator.setAuthenticationStrategy(new AtLeastOneSuccessfulStrategy());
        return modularRealmAuthenticator;
    }

    /**
     * 无状态的SecurityManager，不使用session存储
     */
    @Bean(name = "securityManager")
    public DefaultWebSecurityManager securityManager(@Qualifier("erpLoginAuthorizingRealm") ErpLoginAuthorizingRealm erpLoginAuthorizingRealm,
                                                     @Qualifier("erpJwtAuthorizingRealm") ErpJwtAuthorizingRealm erpJwtAuthorizingRealm,
                                                     @Qualifier("multiModularRealmAuthenticator") MultiModularRealmAuthenticator authenticator) {
        DefaultWebSecurityManager securityManager = new DefaultWebSecurityManager();
        // The authenticator is set before the realms, because setRealms passes the realms on to
        // the authenticator already in place; reversing the order would leave the authenticator
        // with no realms.
        securityManager.setAuthenticator(authenticator);
        Set<Realm> realms = Sets.newHashSet();
        realms.add(erpLoginAuthorizingRealm);
        realms.add(erpJwtAuthorizingRealm);
        securityManager.setRealms(realms);
        securityManager.setSubjectFactory(new StatelessSubjectFactory());
        DefaultSessionManager sessionManager = new DefaultSessionManager();
        // No session validation thread is started, since sessions are not used.
        sessionManager.setSessionValidationSchedulerEnabled(false);
        securityManager.setSessionManager(sessionManager);
        DefaultSubjectDAO defaultSubjectDAO = (DefaultSubjectDAO) securityManager.getSubjectDAO();
        DefaultSessionStorageEvaluator sessionStorageEvaluator = (DefaultSessionStorageEvaluator) defaultSubjectDAO.getSessionStorageEvaluator();
        // With session storage off, the subject's state is not kept in a session between requests,
        // so every request must bring its own jwt.
        sessionStorageEvaluator.setSessionStorageEnabled(false);
        return securityManager;
    }

    @Bean
    public ShiroFilterFactoryBean shiroFilterFactoryBean(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilterFactoryBean = new ShiroFilterFactoryBean();
        shiroFilterFactoryBean.setSecurityManager(securityManager);
        // Registered as a new instance under the name erpJwt, which the configured chain must use
        // to apply it.
        shiroFilterFactoryBean.getFilters().put("erpJwt", new ErpJwtAccessControlFilter());
        // 附件备注在路径中（PUT /upload/attach/{billType}/{billId}/{attachmentId}/{attachmentText}），可为中文
        InvalidRequestFilter invalidRequest = new InvalidRequestFilter();
        // Shiro's InvalidRequestFilter rejects non-ASCII paths by default. Turning that off lets
        // attachment text in the path through, while the filter's other checks stay on.
        invalidRequest.setBlockNonAscii(false);
        // Registering under the name invalidRequest replaces Shiro's default filter of that name,
        // so any chain that uses the name gets this instance.
        shiroFilterFactoryBean.getFilters().put("invalidRequest", invalidRequest);
        // An absent erpShiroFilterChainMap yields an empty map and so no path-specific chains.
        shiroFilterFactoryBean.setFilterChainDefinitionMap(filterChainMap("erpShiroFilterChainMap"));
        return shiroFilterFactoryBean;
    }

    @Bean
    public AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        // Enables Shiro's permission and role annotations on Spring beans, checked against this
        // security manager.
        AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor = new AuthorizationAttributeSourceAdvisor();
        authorizationAttributeSourceAdvisor.setSecurityManager(securityManager);
        return authorizationAttributeSourceAdvisor;
    }
}
