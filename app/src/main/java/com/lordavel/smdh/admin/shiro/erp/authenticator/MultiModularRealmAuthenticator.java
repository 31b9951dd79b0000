/*
 * Sends each Shiro login to one realm, chosen by the token's class, instead of trying every
 * configured realm. Realms are indexed by getName, and both ERP realms override it to return their
 * simple class name. The lookup keys below must therefore match those overrides.
 */
package com.lordavel.smdh.admin.shiro.erp.authenticator;

import com.lordavel.smdh.admin.shiro.erp.realm.ErpJwtAuthorizingRealm;
import com.lordavel.smdh.admin.shiro.erp.realm.ErpLoginAuthorizingRealm;
import com.lordavel.smdh.admin.shiro.erp.token.ErpJwtAuthenticationToken;
import com.lordavel.smdh.admin.shiro.erp.token.ErpLoginAuthenticationToken;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.pam.ModularRealmAuthenticator;
import org.apache.shiro.realm.Realm;

/**
 * Function:支持多种登录方式，按token类型选择对应的Realm进行认证
 */
public class MultiModularRealmAuthenticator extends ModularRealmAuthenticator {

	@Override
	protected AuthenticationInfo doAuthenticate(AuthenticationToken authcToken) throws AuthenticationException {

		// Rebuilt on every login from the configured realms; if two realms share a name, the later
		// one in iteration order replaces the earlier.
		Map<String, Realm> realmMap = Maps.newHashMap();
		Collection<Realm> realms = this.getRealms();
		for(Realm realm : realms) {
			realmMap.put(realm.getName(), realm);
		}

		Realm realm = null;
		if (authcToken instanceof ErpJwtAuthenticationToken) {
			realm = realmMap.get(ErpJwtAuthorizingRealm.class.getSimpleName());
		} else if (authcToken instanceof ErpLoginAuthenticationToken) {
			realm = realmMap.get(ErpLoginAuthorizingRealm.class.getSimpleName());
		}

		if(realm != null) {
			return this.doSingleRealmAuthentication(realm, authcToken);
		}else {
			// No realm matches this token type; Shiro's AbstractAuthenticator turns a null result
			// into a failed login.
			return null;
		}
	}

}
