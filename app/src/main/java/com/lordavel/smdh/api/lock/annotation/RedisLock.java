/*
 * Marker annotation that can be placed only on methods and is readable by reflection at runtime;
 * it has no attributes.
 */
package com.lordavel.smdh.api.lock.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RedisLock {
}
