/*
 * Wires a stateless Shiro setup: two realms, the type-dispatching authenticator, a security
 * manager that keeps no session state, the web filter chain and annotation support. Requests pass
 * through the filter registered as userAuth, which builds a JWT token. The security manager hands
 * that token to MultiModularRealmAuthenticator, which sends it to WyethJwtRealm, while login
 * tokens go to WyethLoginRealm.
 */
package com.lordavel.smdh.admin.shiro.wyeth.config;

import com.lordavel.smdh.admin.shiro.base.config.ShiroConfig;
import com.lordavel.smdh.admin.shiro.base.core.factory.StatelessSubjectFactory;
import com.lordavel.smdh.admin.shiro.wyeth.filter.WyethAuthFilter;
import com.lordavel.smdh.admin.shiro.wyeth.realm.WyethJwtRealm;
import com.lordavel.smdh.admin.shiro.wyeth.realm.WyethLoginRealm;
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
import org.springframework.context.annotation.Configuration;

@Configuration
public class WyethShiroConfigure extends ShiroConfig {

    private static Logger logger = LoggerFactory.getLogger(WyethShiroConfigure.class);


    /**
     * 用户登陆的Realm
     * @return
     */
    @Bean(name = "wyethLoginRealm")
    public WyethLoginRealm wyethLoginRealm() {
        WyethLoginRealm wyethLoginRealm = new WyethLoginRealm();
        // The inherited retryLimitHashCredentialMatcher checks the submitted password against the
        // salted hash this realm returns.
        wyethLoginRealm.setCredentialsMatcher(retryLimitHashCredentialMatcher());
        return wyethLoginRealm;
    }

    /**
     * 登陆以后，验证jwt
     * @return
     */
    @Bean(name = "wyethJwtRealm")
    public WyethJwtRealm wyethJwtRealm() {
        // No matcher is set, so Shiro's default matcher checks the presented credentials for
        // equality with the token string the realm returns.
        return new WyethJwtRealm();
    }
    /**
     * 自定义验证器
     * @return
     */
    @Bean(name = "multiModularRealmAuthenticator")
    public MultiModularRealmAuthenticator multiModularRealmAuthenticator() {
        MultiModularRealmAuthenticator modularRealmAuthenticator = new MultiModularRealmAuthenticator();
        modularRealmAuthenticator.setAuthenticationStrategy(new AtLeastOneSuccessfulStrategy());
        return modularRealmAuthenticator;
    }

    /**
     * 无状态的SecurityManager，不使用session存储
     *
     * @return
     */
    @Bean(name = "securityManager")
    public DefaultWebSecurityManager securityManager(@Qualifier("wyethLoginRealm") WyethLoginRealm wyethLoginRealm,
                                                     @Qualifier("wyethJwtRealm")WyethJwtRealm wyethJwtRealm,
                                                     @Qualifier("multiModularRealmAuthenticator") MultiModularRealmAuthenticator  authenticator
    ) {
        System.out.println("=====================================================================================");
        System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<  开始加载 securityManager  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        System.out.println("=====================================================================================");
        DefaultWebSecurityManager securityManager = new DefaultWebSecurityManager();
        // The authenticator must be set before the realms, because setRealms passes the realm set
        // to whichever ModularRealmAuthenticator is installed at that moment; in the reverse order
        // MultiModularRealmAuthenticator would have no realms.
        securityManager.setAuthenticator(authenticator);
        // Both realms must be in this set, since the authenticator finds them here by name.
        Set<Realm> realms = Sets.newHashSet();
        realms.add(wyethLoginRealm);
        realms.add(wyethJwtRealm);
        securityManager.setRealms(realms);

        StatelessSubjectFactory statelessSubjectFactory = new StatelessSubjectFactory();
        securityManager.setSubjectFactory(statelessSubjectFactory);

        DefaultSessionManager sessionManager = new DefaultSessionManager();
        // Periodic session validation is switched off; together with the disabled storage below,
        // no background session checks run.
        sessionManager.setSessionValidationSchedulerEnabled(false);
        securityManager.setSessionManager(sessionManager);

        // The casts rely on Shiro's defaults: a DefaultSubjectDAO holding a
        // DefaultSessionStorageEvaluator. Disabling storage stops the Subject's principals from
        // being saved in a session, so every request must authenticate again with its token.
        DefaultSubjectDAO defaultSubjectDAO = (DefaultSubjectDAO) securityManager.getSubjectDAO();
        DefaultSessionStorageEvaluator sessionStorageEvaluator = (DefaultSessionStorageEvaluator)  defaultSubjectDAO.getSessionStorageEvaluator();
        sessionStorageEvaluator.setSessionStorageEnabled(false);

        return securityManager;
    }

    /**
     * ShiroFilter是整个Shiro的入口点，用于拦截需要安全控制的请求进行处理<BR/>
     * ①、通过 Filter Chain 即配置键值对的形式来决定一个请求需要哪些拦截器做权限控制 <BR/>
     * ②、用户信息实现类包括访客、用户、认证用户 <BR/>
     * @param securityManager
     * @return
     */
    @Bean
    public ShiroFilterFactoryBean shiroFilterFactoryBean(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilterFactoryBean = new ShiroFilterFactoryBean();
        // Shiro的核心安全接口,这个属性是必须的:
        shiroFilterFactoryBean.setSecurityManager(securityManager);

        WyethAuthFilter wyethAuthFilter = new WyethAuthFilter();

        // The key userAuth is the name chain definitions use to route a path to WyethAuthFilter,
        // which is created here with new rather than declared as a bean.
        shiroFilterFactoryBean.getFilters().put("userAuth", wyethAuthFilter);

        shiroFilterFactoryBean.setFilterChainDefinitionMap(filterChainMap());

        logger.info("mallAuth拦截器工厂执行成功...");
        return shiroFilterFactoryBean;
    }

    /**
     * 配置过滤规则
     * @return
     */
    private Map<String, String> filterChainMap() {
        // Delegates to the inherited loader with the key wyethShiroFilterChainMap; paths that need
        // a token must name userAuth in these rules.
        return filterChainMap("wyethShiroFilterChainMap");
    }

    /**
     *  加入Shiro注解支持
     */
    @Bean
    public AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {
        AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor = new AuthorizationAttributeSourceAdvisor();
        // Enables Shiro's authorization annotations on Spring beans, evaluated against this
        // security manager's realms.
        authorizationAttributeSourceAdvisor.setSecurityManager(securityManager);
        return authorizationAttributeSourceAdvisor;
    }

}
