/*
 * Routes each authentication to one realm chosen by token type instead of trying every configured
 * realm. Realms are keyed by getName, so the lookup works only because WyethJwtRealm and
 * WyethLoginRealm return their simple class names.
 */
package com.lordavel.smdh.admin.shiro.wyeth.config;

import com.lordavel.smdh.admin.shiro.wyeth.realm.WyethJwtRealm;
import com.lordavel.smdh.admin.shiro.wyeth.realm.WyethLoginRealm;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethJwtAuthToken;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethLoginAuthToken;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.pam.ModularRealmAuthenticator;
import org.apache.shiro.realm.Realm;

public class MultiModularRealmAuthenticator extends ModularRealmAuthenticator {
    //判断AuthenticationToken的类型，调用对应的Realm。
    @Override
    protected AuthenticationInfo doAuthenticate(AuthenticationToken authenticationToken) throws AuthenticationException {
        // 获取所有注入spring的Realm实现。
        Map<String, Realm> realmMap = Maps.newHashMap();
        Collection<Realm> realms = getRealms();
        for (Realm realm : realms) {
            realmMap.put(realm.getName(),realm);
        }

        // A WyethJwtAuthToken selects the JWT realm and a WyethLoginAuthToken the login realm; any
        // other token type, or a realm absent from the map, leaves this null and the method
        // returns null.
        Realm activeRealm= null;
        if(authenticationToken instanceof WyethJwtAuthToken){
            activeRealm= realmMap.get(WyethJwtRealm.class.getSimpleName());
        }else  if(authenticationToken instanceof WyethLoginAuthToken){
            activeRealm= realmMap.get(WyethLoginRealm.class.getSimpleName());
        }
        if(activeRealm!= null){
            // Shiro's single-realm path throws if the realm does not support the token or yields
            // no info.
            return  doSingleRealmAuthentication(activeRealm,authenticationToken);
        }
        return null;
    }

}
