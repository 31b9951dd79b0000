package com.lordavel.smdh.dubbo.provider.api.enterprise;

/**
 * 暴露 provider
 */
public interface EnterpriseProvider {


    /**
     * 注册
     */

    String register(String entName, String provinceCode);
}
