/*
 * Boots the service-provider program. Spring components come from the listed packages, MyBatis
 * mappers from any mapper package under com.lordavel.smdh, Dubbo services from the provider
 * modules package and Feign clients from the cloud package, and scheduled methods are switched on.
 * The ERP Shiro setup is included through admin.shiro.erp, and the mall-channel Shiro package is
 * scanned as well. The exclude regex needs a dot directly before MallAttachmentController, so it
 * skips only classes with that exact simple name.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.webportal.listener.ApplicationStartedListener;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 服务提供者：以 Dubbo 暴露 dubbo.provider.modules 下的全部服务，并提供 ERP 的 Web 接口；运行定时任务（微信支付状态查询）
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan(basePackages = {"com.lordavel.smdh.api", "com.lordavel.smdh.components", "com.lordavel.smdh.modules",
        "com.lordavel.smdh.cloud", "com.lordavel.smdh.starter", "com.lordavel.smdh.sync", "com.lordavel.smdh.admin.erp", "com.lordavel.smdh.admin.shiro.erp",
        "com.lordavel.smdh.admin.shiro.mall.channel", "com.lordavel.smdh.dubbo.provider.modules"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*\\.MallAttachmentController"))
@MapperScan("com.lordavel.smdh.**.mapper")
@EnableDubbo(scanBasePackages = "com.lordavel.smdh.dubbo.provider.modules")
@EnableFeignClients(basePackages = "com.lordavel.smdh.cloud")
@EnableScheduling
public class ProviderApplication {

    public static void main(String[] args) {
        SpringApplication.run(ProviderApplication.class, args);
    }

    @Bean
    public ApplicationStartedListener applicationStartedListener() {
        return new ApplicationStartedListener();
    }
}
