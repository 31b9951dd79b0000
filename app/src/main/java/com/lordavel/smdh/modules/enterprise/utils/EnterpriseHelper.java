/*
 * Resolves the enterprise id for the current request from its domain. Three sources are checked in
 * order: the experienceDomain map keyed by second domain, then the fullDomain map keyed by the
 * whole domain, then the Redis entry under DOMAIN_SECOND for the second domain. The first non-null
 * value wins.
 */
package com.lordavel.smdh.modules.enterprise.utils;

import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;
import com.lordavel.smdh.components.webportal.DomainHelper;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnterpriseHelper {

    protected Logger logger = LoggerFactory
            .getLogger(this.getClass());

    /**
     * These static fields are fetched from the application context when the class is first
     * initialized, so the context must already hold these beans by then.
     */
    private static StringRedisTemplateWrapper stringRedisTemplateWrapper = ApplicationContextHelper.getBean(StringRedisTemplateWrapper.class);

    private static Map<String, String> experienceDomain = (Map) ApplicationContextHelper.getBean("experienceDomain");

    private static Map<String, String> fullDomain = (Map) ApplicationContextHelper.getBean("fullDomain");

    /**
     * 根据当前请求的域名查找企业id：先查体验二级域名，再查完整域名，最后查缓存中的二级域名
     */
    public static String getEnterpriseId() {

        String secondDomain =  DomainHelper.secondDomain();
        String enterpriseId = experienceDomain.get(secondDomain);
        if (enterpriseId != null) {
            return enterpriseId;
        }

        String domain =  DomainHelper.domain();
        enterpriseId = fullDomain.get(domain);
        if (enterpriseId != null) {
            return enterpriseId;
        }

        enterpriseId = stringRedisTemplateWrapper.get("DOMAIN_SECOND",secondDomain);
        if (enterpriseId != null) {
            return enterpriseId;
        }
        // Null means none of the three sources knows this domain.
        return null;
    }
}
