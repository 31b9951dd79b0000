/*
 * Resolves the current mall principal. It takes the Shiro subject's principal when one is bound.
 * Otherwise it gets the outlets id from the request token and loads the principal cached in Redis
 * under "OUTLETS_JWT_TOKEN", which MallTokenRtnManager.getRtnMallTokenVo writes at login.
 */
package com.lordavel.smdh.admin.mall.wyeth.channel;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtFactory;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.HttpContextHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("wyethMallPrincipalChannel")
public class WyethMallPrincipalChannel extends MallPrincipalChannel {

	@Autowired
	private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

	@Override
	public WyethMallPrincipal getPrincipal() {
		Subject subject = SecurityUtils.getSubject();
		// The cast requires any bound principal to be a WyethMallPrincipal.
		WyethMallPrincipal wyethMallPrincipal = (WyethMallPrincipal) subject.getPrincipal();
		if (wyethMallPrincipal == null) {
			String token = HttpContextHelper.getRequestToken();
			if (StringUtils.isNotBlank(token)) {
				try {
					String outletsId = MallJwtFactory.parserMallToken(token);
					wyethMallPrincipal = this.fastJsonRedisTemplateWrapper.get("OUTLETS_JWT_TOKEN", outletsId, WyethMallPrincipal.class);
				} catch (Exception e) {
					// A token that fails to parse, or a failed Redis read, becomes AUTH_ERROR
					// instead of propagating.
					throw new BusinessException(ErrorCode.AUTH_ERROR);
				}
			}
		}

		// A blank token or a missing cache entry leaves null here, so callers never receive null.
		if (wyethMallPrincipal == null) {
			throw new BusinessException(ErrorCode.AUTH_ERROR);
		}

		return wyethMallPrincipal;
	}
}
