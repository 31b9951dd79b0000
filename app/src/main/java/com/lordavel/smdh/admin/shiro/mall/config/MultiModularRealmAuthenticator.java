/*
 * Authenticator that sends each token to exactly one realm, chosen by the token's class, and runs
 * only that realm's authentication instead of Shiro's multi-realm strategy.
 */
package com.lordavel.smdh.admin.shiro.mall.config;

import com.lordavel.smdh.admin.shiro.mall.realm.MallJwtRealm;
import com.lordavel.smdh.admin.shiro.mall.realm.MallLoginRealm;
import com.lordavel.smdh.admin.shiro.mall.token.MallJwtAuthToken;
import com.lordavel.smdh.admin.shiro.mall.token.MallLoginAuthToken;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.pam.ModularRealmAuthenticator;
import org.apache.shiro.realm.Realm;

public class MultiModularRealmAuthenticator extends ModularRealmAuthenticator {

    /**
     * 按 token 类型选择对应的 Realm 进行认证
     */
    @Override
    protected AuthenticationInfo doAuthenticate(AuthenticationToken authenticationToken) throws AuthenticationException {
        // Realms are keyed by getName(), so the lookups below match only when a realm's name
        // equals its class simple name, e.g. "MallJwtRealm"; two realms sharing a name leave only
        // the last one in the map.
        Map<String, Realm> realmMap = Maps.newHashMap();
        Collection<Realm> realms = getRealms();
        for (Realm realm : realms) {
            realmMap.put(realm.getName(), realm);
        }
        Realm activeRealm = null;
        // Subclasses of a token type also match, and the JWT check runs first, so a token that is
        // both kinds goes to the JWT realm.
        if (authenticationToken instanceof MallJwtAuthToken) {
            activeRealm = realmMap.get(MallJwtRealm.class.getSimpleName());
        } else if (authenticationToken instanceof MallLoginAuthToken) {
            activeRealm = realmMap.get(MallLoginRealm.class.getSimpleName());
        }
        if (activeRealm != null) {
            return doSingleRealmAuthentication(activeRealm, authenticationToken);
        }
        // Unknown token types, or a realm missing from the map, yield null; Shiro's
        // AbstractAuthenticator.authenticate turns null info into an AuthenticationException.
        return null;
    }
}
