/*
 * Static bean lookup for code outside Spring injection, delegating to ApplicationContextHelper.
 */
package com.lordavel.smdh.components.core.utils.time;

import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

/**
 * 非 Spring 管理的对象取 Bean
 */
public class SpringBootBeansUtil {

    public static <T> T getBean(Class<T> clazz) {
        return ApplicationContextHelper.getBean(clazz);
    }
}
