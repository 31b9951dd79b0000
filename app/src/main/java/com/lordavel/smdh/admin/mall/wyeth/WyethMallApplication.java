/*
 * Boots the store-mall program. Dubbo's auto-configuration is excluded, and the ERP and Dubbo
 * provider packages are not scanned; only the mall Shiro packages and the Wyeth mall package are
 * added to the shared ones. ErpPrincipalChannel is imported explicitly because its package is
 * outside the scan while the scanned modules depend on it. The exclude regex needs a dot directly
 * before AttachmentController, so it skips only classes with that exact simple name.
 */
package com.lordavel.smdh.admin.mall.wyeth;

import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.components.webportal.listener.ApplicationStartedListener;

import org.apache.dubbo.spring.boot.autoconfigure.DubboAutoConfiguration;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;

/**
 * 惠氏门店商城 Web 程序：WyethMallShiroConfigure（mallAuth）、门店登录与微信登录服务、/attach 订单附件；不暴露 Dubbo 服务。
 * 自动配置的包（Mongo 仓库等）与服务提供者相同，为 com.lordavel.smdh
 */
@SpringBootConfiguration
@EnableAutoConfiguration(exclude = DubboAutoConfiguration.class)
@AutoConfigurationPackage(basePackages = "com.lordavel.smdh")
@ComponentScan(basePackages = {"com.lordavel.smdh.api", "com.lordavel.smdh.components", "com.lordavel.smdh.modules",
        "com.lordavel.smdh.cloud", "com.lordavel.smdh.starter", "com.lordavel.smdh.sync", "com.lordavel.smdh.admin.mall.wyeth",
        "com.lordavel.smdh.admin.shiro.mall"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*\\.AttachmentController"))
@MapperScan("com.lordavel.smdh.**.mapper")
@Import(ErpPrincipalChannel.class) // 共享的 modules 中的服务注入它
public class WyethMallApplication {

    public static void main(String[] args) {
        SpringApplication.run(WyethMallApplication.class, args);
    }

    @Bean
    public ApplicationStartedListener applicationStartedListener() {
        return new ApplicationStartedListener();
    }
}
