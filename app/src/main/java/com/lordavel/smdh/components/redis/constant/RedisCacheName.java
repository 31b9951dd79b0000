package com.lordavel.smdh.components.redis.constant;

/**
 * Key names and key patterns shared by the Redis wrappers. Patterns containing {enterpriseId}
 * stand for one key per enterprise, as the key lines above each show. Names ending in ':' are
 * prefixes, not complete keys.
 */
public interface RedisCacheName {

    /**
     * Seconds: 2 × 60 × 60 = 7200. FastJsonRedisTemplateWrapper.TWO_HOUR_EXPIRE holds the same
     * value, so change both together.
     */
    long TWO_HOUR_EXPIRE = 7200;

    /**
     * 全局域名缓存
     */
    String FULL_DOMAIN = "DOMAIN_FULL";
    /**
     * 企业域名缓存
     */
    String SECOND_DOMAIN = "DOMAIN_SECOND";
    /**
     * 免费版域名缓存
     */
    String EXPERIENCE_DOMAIN = "DOMAIN_EXPERIENCE";

    /**
     * 企业Id缓存
     */
    String ENTERPRISE_ID = "ENTERPRISE_ID";

    /**
     * 商城平台 JWT 缓存
     * key -> ts_token
     * value -> JWT
     */
    String MALL_JWT_TOKEN = "MAll_JWT_TOKEN";
    /**
     * 微信平台 JWT 缓存
     * key -> ts_token
     * value -> JWT
     */
    String WX_JWT_TOKEN = "WX_JWT_TOKEN";
    /**
     * 商城平台 JWT 缓存(免费版)
     * key -> ts_token
     * value -> JWT
     */
    String MALL_JWT_EXPERIENCE_TOKEN = "MALL_JWT_EXPERIENCE_TOKEN";
    /**
     * 手机端商使用 JWT 缓存
     * key -> ts_token
     * value -> JWT
     */
    String MALL_JWT_MOBILE_TOKEN = "MALL_JWT_MOBILE_TOKEN";
    /**
     * 手机端免费版使用 JWT 缓存
     * key -> ts_token
     * value -> JWT
     */
    String MALL_JWT_MOBILE_EXPERIENCE_TOKEN = "MALL_JWT_MOBILE_EXPERIENCE_TOKEN";
    /**
     * 平台 JWT 缓存
     * key -> ts_token
     * value -> JWT
     */
    String PLATFORM_JWT_TOKEN = "PLATFORM_JWT_TOKEN";


    /**
     * 系统配置缓存
     * 系统配置采用Hash结构进行缓存。
     * key -> SYSTEM_SETTING
     * hashkey -> (系统配置 json（KEY）)
     * hashvalue -> (系统配置 json字串)
     */
    String SYSTEM_SETTING = "SYSTEM_SETTING";

    /**
     * pc商城系统配置缓存
     * pc商城系统配置采用Hash结构进行缓存,每个商家一个缓存
     * key -> product:shop:pc:企业id
     * hashkey -> (系统配置 json（KEY）)
     * hashvalue -> (系统配置 json字串)
     */
    String PRODUCT_PC_SHOP = "product:shop:pc:{enterpriseId}";


    /**
     * 手机商城系统配置缓存
     * 手机商城系统配置采用Hash结构进行缓存,每个商家一个缓存
     * key -> product:shop:mobile:企业id
     * hashkey -> (系统配置 json（KEY）)
     * hashvalue -> (系统配置 json字串)
     */
    String PRODUCT_MOBILE_SHOP = "product:shop:mobile:{enterpriseId}";


    /**
     * 企业总空间
     * 企业总空间集合
     * key -> space:total:企业id
     * value -> 总空间
     */
    String ENTERPRISE_TOTAL_SPACE = "space:total:{enterpriseId}";

    /**
     * 企业已使用空间
     * 企业已使用空间集合
     * key -> space:use:企业id
     * value -> 已使用空间
     */
    String ENTERPRISE_USE_SPACE = "space:use:{enterpriseId}";

    /**
     * 企业总短信
     * 企业总短信集合
     * key -> sms:total:企业id
     * value -> 总短信
     */
    String ENTERPRISE_TOTAL_SMS = "sms:total:{enterpriseId}";

    /**
     * 企业已使用短信
     * 企业已使用短信集合
     * key -> sms:use:企业id
     * value -> 已使用短信
     */
    String ENTERPRISE_USE_SMS = "sms:use:{enterpriseId}";


    /**
     * 企业菜单区域
     */
    String MENU_REGION = "j2cache:menuList:{enterpriseId}";


    /**
     * 企业充值使用短信缓存末尾未发送队列
     */
    String ENTERPRISE_BALANCE_RECHARGE = "ENTERPRISE_BALANCE_RECHARGE:";

    /**
     * 企业充值使用短信缓末尾发送状态/结果队列
     */
    String ENTERPRISE_BALANCE_RECHARGE_STATUS = "ENTERPRISE_BALANCE_RECHARGE_STATUS:";


    /**
     * 商城微信支付使用缓存末尾未发送队列
     */
    String MALL_ORDER_WE_CHAT_PAY = "MALL_ORDER_WE_CHAT_PAY:";

    /**
     * 商城微信支付使用缓末尾发送状态/结果队列
     */
    String MALL_ORDER_WE_CHAT_PAY_STATUS = "MALL_ORDER_WE_CHAT_PAY_STATUS:";


    /**
     * 微信使用hashset队列
     */
    String HASH_ORDER_WX_PAY = "HASH_ORDER_WX_PAY";

     String SELF_TAKE = "HASH_SELF_TAKE";



    /**
     * Ends with ':', so it is a prefix, like the queue names above.
     */
    String MALL_GOODS_HISTORY = "LIST_MALL_GOODS_HISTORY:";


    /**
     * Has no trailing ':', so it names a single whole key rather than a prefix.
     */
    String MALL_MESSAGE_VALIDATE_CODE = "LIST_MALL_MESSAGE_VALIDATE_CODE";


}
