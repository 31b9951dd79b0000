/*
 * Exposes a Dubbo service for trial phone numbers. saveTelephone caches each number in Redis for
 * one day and passes it to the consultation telephone service. getRedisexperienceMobile reads it
 * back by the same key.
 */
package com.lordavel.smdh.dubbo.provider.modules.platform;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.dubbo.provider.api.platform.PlatFormServiceProvider;
import com.lordavel.smdh.modules.platform.other.service.IConsultationTelephoneService;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

 // 超时设置为30秒
@Service(interfaceClass = PlatFormServiceProvider.class, version = "6.92", retries = -1, timeout = 30000)
public class PlatFormServiceProviderAdapter implements PlatFormServiceProvider {
	
	@Override
	public void saveTelephone(String telephone) {
		// Runs before the service save, so the cached entry stays even if that save throws.
		redisTemplateWrapper.getStringRedisTemplate().opsForValue().set("EXPERIENCE_MOBILE:"+telephone,telephone,1,TimeUnit.DAYS);
		consultationTelephoneService.saveTelephone(telephone);
		
	}
	
	@Autowired
	private ISMSSend smsSend;

	@Autowired
	private StringRedisTemplateWrapper redisTemplateWrapper;
	@Autowired
	private IConsultationTelephoneService consultationTelephoneService;

	@Override
	public String getRedisexperienceMobile(String experienceMobile) {
		// Key prefix must match saveTelephone's; returns null after the one-day expiry or if never
		// saved.
		return redisTemplateWrapper.getStringRedisTemplate().opsForValue().get("EXPERIENCE_MOBILE:"+experienceMobile);
	}
}
