/*
 * WeChat constants; WXType tells a mini program apart from an official account.
 */
package com.lordavel.smdh.components.wechat.constants;

/**
 * 微信常量
 */
public interface WXConstants {

    /**
     * 微信类型：小程序、公众号
     */
    enum WXType {
        SMALL_WX,
        PUBLIC_WX
    }
}
