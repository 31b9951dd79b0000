/*
 * Spring configuration for the mall's Shiro setup. It provides a Wyeth login realm that uses the
 * inherited retry-limit credential matcher, a Wyeth JWT realm, and the filter factory bean that
 * registers OldMallAuthFilter as "mallAuth". Chain definitions come from the inherited
 * filterChainMap lookup with the key "mallShiroFilterChainMap", so paths mapped to "mallAuth"
 * there are authenticated by OldMallAuthFilter.
 */
package com.lordavel.smdh.admin.mall.wyeth.config;

import com.lordavel.smdh.admin.mall.wyeth.filter.OldMallAuthFilter;
import com.lordavel.smdh.admin.mall.wyeth.realm.WyethMallJwtRealm;
import com.lordavel.smdh.admin.mall.wyeth.realm.WyethMallLoginRealm;
import com.lordavel.smdh.admin.shiro.mall.config.MallShiroConfigure;
import com.lordavel.smdh.admin.shiro.mall.realm.MallJwtRealm;
import com.lordavel.smdh.admin.shiro.mall.realm.MallLoginRealm;

import java.util.Map;

import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WyethMallShiroConfigure extends MallShiroConfigure {

	private static Logger logger = LoggerFactory.getLogger(WyethMallShiroConfigure.class);

	@Bean(name = "mallLoginRealm")
	public MallLoginRealm mallLoginRealm() {
		MallLoginRealm mallLoginRealm = new WyethMallLoginRealm();
		mallLoginRealm.setCredentialsMatcher(retryLimitHashCredentialMatcher());
		return mallLoginRealm;
	}

	@Bean(name = "mallJwtRealm")
	protected MallJwtRealm mallJwtRealm() {
		return new WyethMallJwtRealm();
	}

	protected Map<String, String> filterChainMap() {
		return filterChainMap("mallShiroFilterChainMap");
	}

	@Bean
	public ShiroFilterFactoryBean shiroFilterFactoryBean(@Qualifier("securityManager") org.apache.shiro.mgt.SecurityManager securityManager) {

		ShiroFilterFactoryBean shiroFilterFactoryBean = new ShiroFilterFactoryBean();
		shiroFilterFactoryBean.setSecurityManager(securityManager);

		OldMallAuthFilter mallAuthFilter = new OldMallAuthFilter();
		// This key must match the filter name used in the chain definitions; the filter is created
		// here with new, not as a Spring bean.
		shiroFilterFactoryBean.getFilters().put("mallAuth", mallAuthFilter);

		shiroFilterFactoryBean.setFilterChainDefinitionMap(this.filterChainMap());

		logger.info("mallAuth拦截器工厂执行成功...");
		return shiroFilterFactoryBean;
	}

}
