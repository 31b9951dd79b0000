/*
 * Declares a system settings update from a JSON string, returning a string.
 */
package com.lordavel.smdh.dubbo.provider.api.setting;

/**
 * 前台-个人中心
 */
public interface SystemSettingServiceProvider {

	String update(String json);
}
