/*
 * Resolves the current mall principal in three steps: the Shiro subject's own principal, then a
 * principal cached in Redis under the connection ID parsed from the request token, then a fresh
 * principal carrying only the enterprise ID, so callers never receive null.
 */
package com.lordavel.smdh.admin.shiro.mall.channel;

import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtFactory;
import com.lordavel.smdh.api.admin.SmdhPrincipalChannel;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.HttpContextHelper;
import com.lordavel.smdh.modules.enterprise.utils.EnterpriseHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MallPrincipalChannel implements SmdhPrincipalChannel {

    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    /**
     * 获取 MallPrincipal，主体为空时从请求 token 对应的缓存中读取，仍为空时返回只含企业 ID 的主体
     */
    @Override
    public MallPrincipal getPrincipal() {
        Subject subject = SecurityUtils.getSubject();
        // The cast throws ClassCastException if the subject holds a principal of another type; a
        // null principal, as on a stateless request before login, passes through to the fallbacks.
        MallPrincipal mallPrincipal = (MallPrincipal) subject.getPrincipal();
        if (mallPrincipal == null) {
            String token = HttpContextHelper.getRequestToken();
            if (StringUtils.isNotBlank(token)) {
                try {
                    String connectionId = MallJwtFactory.parserMallToken(token);
                    // Any exception from parsing the token or reading the cache is swallowed, so a
                    // bad or expired token falls through to the enterprise-only principal instead
                    // of failing the request.
                    mallPrincipal = fastJsonRedisTemplateWrapper.get(MallJwtFactory.getCacheName(), connectionId, MallPrincipal.class);
                } catch (Exception e) { }
            }
        }
        // Reached both when no token was sent and when the cache held no entry for the parsed
        // connection ID.
        if (mallPrincipal == null) {
            mallPrincipal = new MallPrincipal();
            mallPrincipal.setEnterpriseId(EnterpriseHelper.getEnterpriseId());
        }
        return mallPrincipal;
    }

}
