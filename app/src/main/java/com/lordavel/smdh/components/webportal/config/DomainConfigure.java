/*
 * Exposes two String-to-String maps as the beans experienceDomain and fullDomain. Each is bound
 * from the environment property of the same name.
 */
package com.lordavel.smdh.components.webportal.config;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.ConfigurationPropertyName;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * DomainHelper、EnterpriseHelper、MallJwtFactory 读的域名表（域名 -> 企业 id），取自同名设置，未设时为空
 */
@Configuration
public class DomainConfigure {

    @Bean("experienceDomain")
    public Map<String, String> experienceDomain(Environment environment) {
        return domains(environment, "experienceDomain");
    }

    @Bean("fullDomain")
    public Map<String, String> fullDomain(Environment environment) {
        return domains(environment, "fullDomain");
    }

    private Map<String, String> domains(Environment environment, String name) {
        // Binder gathers every property under the prefix as map entries. When none exist the
        // result is an empty LinkedHashMap rather than null or an error, so consumers can look up
        // keys without a null check.
        return Binder.get(environment).bind(ConfigurationPropertyName.adapt(name, '.'), Bindable.mapOf(String.class, String.class)).orElseGet(LinkedHashMap::new);
    }
}
