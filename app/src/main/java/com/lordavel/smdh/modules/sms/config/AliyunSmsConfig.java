/*
 * Binds the aliyun.sms properties to signs and platform, then builds the single smsSend bean: an
 * AliyunSMSUtils variant picked by platform and given the injected ISMSCharge. After the bean is
 * set up, init publishes the sign map to the static SmsSign.signs field.
 */
package com.lordavel.smdh.modules.sms.config;

import com.lordavel.smdh.components.sms.AliyunSMSUtils;
import com.lordavel.smdh.components.sms.HoosungSMSUtil;
import com.lordavel.smdh.components.sms.ISMSCharge;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.components.sms.SmsSign;
import com.lordavel.smdh.components.sms.WyethSMSUtil;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "aliyun.sms")
@EnableConfigurationProperties(AliyunSmsConfig.class)
public class AliyunSmsConfig {

    private Map<Integer, String> signs;

    private String platform;

    @Autowired
    private ISMSCharge smsCharge;

    @Bean("smsSend")
    public ISMSSend smsSend() {
        // This default is kept when platform is null or is any value other than exactly "wyeth" or
        // "hoosung". The compares are case-sensitive, and putting the literal first means a null
        // platform does not throw.
        AliyunSMSUtils _smsSend = new AliyunSMSUtils();

        System.out.print(platform);

        if ("wyeth".equals(platform))
            _smsSend = new WyethSMSUtil();
        else if ("hoosung".equals(platform))
            _smsSend = new HoosungSMSUtil();

        // Whichever variant was chosen, it receives the same ISMSCharge bean.
        _smsSend.setSmsCharge(smsCharge);

        return _smsSend;
    }

    public Map<Integer, String> getSigns() {
        return signs;
    }

    public void setSigns(Map<Integer, String> signs) {
        this.signs = signs;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @PostConstruct
    public void init() {
        // This copies the bound map reference into the static field so code without this bean can
        // read it. It stays null when no aliyun.sms.signs entries are configured.
        SmsSign.signs = getSigns();
    }

}
