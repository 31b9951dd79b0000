/*
 * Subclasses receive the Spring environment through EnvironmentAware and call these helpers while
 * building their beans. One helper gives a login realm its credentials matcher; the other reads a
 * URL filter chain from configuration.
 */
package com.lordavel.smdh.admin.shiro.base.config;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.ConfigurationPropertyName;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * 各端 Shiro 配置的基类：登录密码匹配器（与 ShiroEncrpty 相同的盐值 SHA-1 1024 次）、读设置中的过滤链
 */
public abstract class ShiroConfig implements EnvironmentAware {

    private Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    /**
     * 登录密码匹配器：库中存的是十六进制散列，盐由 realm 给出
     */
    protected HashedCredentialsMatcher retryLimitHashCredentialMatcher() {
        // Uses the same algorithm and iteration count as ShiroEncrpty, so a hash produced there
        // verifies here. No salt is set here.
        HashedCredentialsMatcher matcher = new HashedCredentialsMatcher(ShiroEncrpty.HASH_ALGORITHM);
        matcher.setHashIterations(ShiroEncrpty.HASH_INTERATIONS);
        // Stored hashes are compared as hex text, which matches the toHex output of ShiroEncrpty.
        matcher.setStoredCredentialsHexEncoded(true);
        return matcher;
    }

    /**
     * 设置 name 下的过滤链（路径 -> 过滤器名），按设置中的先后顺序
     */
    protected Map<String, String> filterChainMap(String name) {
        // Binds every key under name into a String map. If the property is absent, an empty
        // LinkedHashMap comes back and no chain is defined.
        return Binder.get(environment).bind(ConfigurationPropertyName.adapt(name, '.'), Bindable.mapOf(String.class, String.class)).orElseGet(LinkedHashMap::new);
    }
}
