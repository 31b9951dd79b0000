/*
 * Authenticates username-and-password logins for ERP enterprise users. It finds the account by
 * login name or mobile and refuses accounts that are neither user type 1 nor clerks. It then gives
 * Shiro the stored hash and salt so the credentials matcher checks the password. This realm grants
 * no roles or permissions.
 */
package com.lordavel.smdh.admin.shiro.erp.realm;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.Encodes;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.admin.shiro.erp.token.ErpLoginAuthenticationToken;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.util.ByteSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;

/** 
 * Function:用户登录认证及授权
 */
public class ErpLoginAuthorizingRealm extends AuthorizingRealm {

	private static final Logger log = LoggerFactory.getLogger(ErpLoginAuthorizingRealm.class);

	/**
	 * Injected as a lazy proxy, so the service bean is resolved on first use rather than when the
	 * realm is built.
	 */
	@Autowired
	@Qualifier("enterpriseUserService")
	@Lazy(true)
	private IEnterpriseUserService enterpriseUserService;
	
	@Override
    public String getName() {
    	// Must equal the key MultiModularRealmAuthenticator uses for ErpLoginAuthenticationToken.
    	return ErpLoginAuthorizingRealm.class.getSimpleName();
    }

   @Override
   public boolean supports(AuthenticationToken token) {
       return token instanceof ErpLoginAuthenticationToken;
   }
   

    /**
     * 登录认证过程
     *
     * @param authenticationToken
     * @return
     * @throws AuthenticationException
     */
	@Override
	protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken)
			throws AuthenticationException {

		ErpLoginAuthenticationToken erpLoginAuthenticationToken = (ErpLoginAuthenticationToken) authenticationToken;
		// This one value may be either a login name or a mobile number.
		String value = erpLoginAuthenticationToken.getUsername();
		
		// 登录认证，判断用户名和密码
		EnterpriseUser enterpriseUser = enterpriseUserService.getUserByLoginNameOrMobile(value);
		
		if(enterpriseUser == null) {
			throw new UnknownAccountException();
		}
		
		if(enterpriseUser != null) {
			
			// A user of type 1 passes whatever isClerk holds; any other type passes only with
			// isClerk exactly 1, so null or 0 is refused.
			if(!enterpriseUser.getUserType().equals(1) 
					&& (enterpriseUser.getIsClerk() == null || enterpriseUser.getIsClerk() != 1)) {
				
				// 当用户不是管理员类型的时候，同时账户的isClerk的值为空或者不等于1的时候，给出用户的权限问题提示；
				throw new AuthenticationException("msg:登陆失败.");
			}
		}
	
		/** 加密算法的处理：密码前16位为盐值  */
		byte[] salt = Encodes.decodeHex(enterpriseUser.getPassword().substring(0, 16));
		/** 将用户的相关业务信息封装成Principal */
		ErpPrincipal erpPrincipal = new ErpPrincipal(enterpriseUser);

		// The stored password splits at 16 characters: the first 16, hex-decoded, form the salt,
		// and the rest is the hash the submitted password must match.
		return new SimpleAuthenticationInfo(erpPrincipal, enterpriseUser.getPassword().substring(16),
				ByteSource.Util.bytes(salt), enterpriseUser.getLoginName());

	}

	/**
	 * 授权检测
	 * @param principalCollection
	 * @return
	 */
	@Override
	protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
		log.info("登录权限校验检查........");
		// Always empty, so hasRole and isPermitted checks get nothing from this realm.
		return new SimpleAuthorizationInfo();
	}

}
