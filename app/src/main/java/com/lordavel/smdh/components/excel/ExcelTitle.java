/*
 * Marks an entity field with the header text that getEntityList matches against a sheet's first
 * row to choose its column.
 */
package com.lordavel.smdh.components.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对应excel文件的字段名
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelTitle {
	public String value() default "未指定标题";
}
