/*
 * Marks methods with a required value plus argument positions for the bill number and operation
 * records; runtime retention lets reflection read them.
 */
package com.lordavel.smdh.api.oplog.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OpLogging {
    String value();

    int billIndex() default 1; //业务单号在参数列表中的位置
    // Default 1 is array shorthand for a one-element array holding position 1.
    int[] opLogIndex() default 1; //操作记录在参数列表中的位置
}
