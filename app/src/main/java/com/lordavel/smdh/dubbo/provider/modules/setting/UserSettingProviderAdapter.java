/*
 * Dubbo service that asks the user icon service to create an icon for one user of an enterprise.
 * It returns "ok" on success; on failure it returns the exception message instead of throwing, so
 * callers get a string either way.
 */
package com.lordavel.smdh.dubbo.provider.modules.setting;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.dubbo.provider.api.setting.UserSettingProvider;
import com.lordavel.smdh.modules.setting.user.service.IUserIconService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Description: 用户设置dubbo适配接口实现类
 */
@Service(interfaceClass = UserSettingProvider.class, retries = -1, timeout = 30000)
public class UserSettingProviderAdapter implements UserSettingProvider {
    @Autowired
    private IUserIconService userIconService;

    @Override
    public String createIcon(String enterpriseId, Long userId) {
        try {
            userIconService.create(enterpriseId, userId);
        }catch (Exception e) {
            return e.getMessage();
        }
        return "ok";
    }
}
