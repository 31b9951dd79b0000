/*
 * Exposes the phone-number city lookup as a Dubbo service by handing each call to a
 * Spring-injected MobileService.
 */
package com.lordavel.smdh.dubbo.provider.modules.mobile;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.mobile.service.MobileService;
import com.lordavel.smdh.dubbo.provider.api.moblie.MobileProvider;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 获取手机归属城市
 */
@Service(interfaceClass = MobileProvider.class, retries = -1, timeout = 30000)
public class MobileProviderAdapter implements MobileProvider {

    /**
     * Filled by Spring, so getCity works only once injection has run.
     */
    @Autowired
    private MobileService mobileService;

    @Override
    public String getCity(String phone) {
        // Passes the phone through unchanged and returns the result as is, with no checks or
        // fallback here.
        return mobileService.getCity(phone);
    }
}
