/*
 * Exposes mall settings as a Dubbo service. The update method reloads an enterprise's second
 * domain from the mall setting service and re-syncs the two Redis mappings between enterprise and
 * domain. The info and save methods pass MallSetting objects straight through to a separate
 * settings service.
 */
package com.lordavel.smdh.dubbo.provider.modules.setting;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.dubbo.provider.api.setting.MallSettingProvider;
import com.lordavel.smdh.entity.setting.mall.MallInfoSetting;
import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;
import com.lordavel.smdh.modules.setting.mall.service.IMallSettingService;
import com.lordavel.smdh.modules.setting.mongo.service.IMongoMallSettingService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * [微商城设置接口实现]
 */
@Service(interfaceClass = MallSettingProvider.class, retries = -1, version = "1.0", timeout = 30000)
public class MallSettingProviderAdapter implements MallSettingProvider {
  @Autowired
  private StringRedisTemplateWrapper stringRedisTemplateWrapper;

  @Autowired
  private IMallSettingService mallSettingService;

  @Autowired
  private IMongoMallSettingService mongoMallSettingService;

  @Override
  public String update(String enterpriseId) {
    MallInfoSetting mallInfoSetting = mallSettingService.info(enterpriseId);
    // Reads the old domain before anything is overwritten, so its stale DOMAIN_SECOND entry can be
    // deleted. Moving this read below the put on the ENTERPRISE_ID key would fetch the new domain
    // instead.
    String redisDomain = stringRedisTemplateWrapper.get("ENTERPRISE_ID", enterpriseId);
    stringRedisTemplateWrapper.del("DOMAIN_SECOND", redisDomain);
    // Writes both directions, domain to enterprise and enterprise to domain, so either side can be
    // looked up from the other.
    stringRedisTemplateWrapper.put("DOMAIN_SECOND", mallInfoSetting.getSecondDomain(), enterpriseId);
    stringRedisTemplateWrapper.put("ENTERPRISE_ID", enterpriseId, mallInfoSetting.getSecondDomain());
    return "ok";
  }

  @Override
  public MallSetting info(String enterpriseId) {
    return mongoMallSettingService.findById(enterpriseId);
  }

  @Override
  public String save(MallSetting mallSetting) {
    mongoMallSettingService.save(mallSetting);
    return "ok";
  }
}
