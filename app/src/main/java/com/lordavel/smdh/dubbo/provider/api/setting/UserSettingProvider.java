/*
 * Declares icon creation from a JSON string and an app id, returning a string.
 */
package com.lordavel.smdh.dubbo.provider.api.setting;

/**
 * 前台-个人中心微信小程序图标包
 */
public interface UserSettingProvider {

    String createIcon(String json,Long appId);
}
