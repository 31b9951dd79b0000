/*
 * Gives code outside Spring injection static access to beans. Spring passes the context to
 * setApplicationContext, which stores it in the static field that both getBean methods read.
 */
package com.lordavel.smdh.components.webportal;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.Ordered;
import org.springframework.core.PriorityOrdered;
import org.springframework.stereotype.Component;

/**
 * 静态取 Spring Bean
 */
@Component
public class ApplicationContextHelper implements ApplicationContextAware, PriorityOrdered {

    /**
     * Null until Spring calls setApplicationContext, so a getBean call before that throws
     * NullPointerException.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE;
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }

    /**
     * Lookup by type; Spring throws when no bean, or more than one bean, of that type exists.
     */
    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
