package com.lordavel.smdh.dubbo.provider.api.moblie;

/**
 * @Classname MobileProvider
 * @Description 手机号查询业务功能提供者
 */
public interface MobileProvider {

    /**
     * 根据手机号查询城市
     */
    String getCity(String mobile);
}
