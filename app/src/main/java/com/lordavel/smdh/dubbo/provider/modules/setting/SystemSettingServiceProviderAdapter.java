/*
 * Dubbo service that deletes an enterprise's cached SYSTEM_SETTING entry from Redis. Any exception
 * is caught and its message is returned in place of "ok", so callers must inspect the returned
 * string rather than catch errors.
 */
package com.lordavel.smdh.dubbo.provider.modules.setting;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.dubbo.provider.api.setting.SystemSettingServiceProvider;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * [全局设置实现]
 */
@Service(interfaceClass = SystemSettingServiceProvider.class, retries = -1, timeout = 30000)
public class SystemSettingServiceProviderAdapter implements SystemSettingServiceProvider {

  @Autowired
  private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

  @Override
  public String update(String enterpriseId) {
    try {
      fastJsonRedisTemplateWrapper.del("SYSTEM_SETTING", enterpriseId);
    } catch (Exception e) {
      return e.getMessage();
    }
    return "ok";
  }
}
