package com.lordavel.smdh.components.wyeth.redis;

/**
 *
 * <p>
 * description: 惠氏相关的缓存名称 <br>
 * </p>
 *
 */
public interface WyethRedisCacheName {

    /**
     *  惠氏平台jwt
     */
    String WYETH_PLATFORM_JWT_TOKEN = "WYETH_PLATFORM_JWT_TOKEN";

    /**
     * 经销商与门店配置
     */
    String DEALERS_OUTLETS_CONFIG = "DEALERS_OUTLETS_CONFIG";

    /**
     * 经销商、门店jwt
     */
    String OUTLETS_JWT_TOKEN = "OUTLETS_JWT_TOKEN";

    /**
     * 惠氏的经销商状态
     */
    String WYETH_DEALERS_STATUS = "WYETH_DEALERS_STATUS";

    /**
     * 门店信息的键前缀
     */
    String ENTERPRISE_OUTLETS = "ENTERPRISE_OUTLETS:";
}
