package com.lordavel.smdh.admin.wyeth;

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
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.FilterType;

/**
 * 惠氏平台管理端 Web 程序：WyethShiroConfigure 与 POST /login；不暴露 Dubbo 服务。
 * 自动配置的包（Mongo 仓库等）与服务提供者相同，为 com.lordavel.smdh
 */
@SpringBootConfiguration
@EnableAutoConfiguration(exclude = DubboAutoConfiguration.class)
@AutoConfigurationPackage(basePackages = "com.lordavel.smdh")
@ComponentScan(basePackages = {"com.lordavel.smdh.api", "com.lordavel.smdh.components", "com.lordavel.smdh.modules",
        "com.lordavel.smdh.cloud", "com.lordavel.smdh.starter", "com.lordavel.smdh.admin.wyeth", "com.lordavel.smdh.admin.shiro.wyeth"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*\\.(Mall)?AttachmentController"))
@MapperScan("com.lordavel.smdh.**.mapper")
@Import(ErpPrincipalChannel.class)
public class WyethAdminApplication {

    public static void main(String[] args) {
        SpringApplication.run(WyethAdminApplication.class, args);
    }

    @Bean
    public ApplicationStartedListener applicationStartedListener() {
        return new ApplicationStartedListener();
    }
}
