/*
 * A field annotation kept at runtime for reflection, holding a column title, with a fixed default
 * string when omitted.
 */
package com.lordavel.smdh.components.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelExportTitle {
    String value() default "未指定标题";
}
