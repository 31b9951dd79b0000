/*
 * Declares a service contract with two operations that each take a mobile string: one returns
 * nothing, the other returns a string.
 */
package com.lordavel.smdh.dubbo.provider.api.platform;

public interface PlatFormServiceProvider {

    void saveTelephone(String mobile);
    String getRedisexperienceMobile(String mobile);
}
