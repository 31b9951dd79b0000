/*
 * Thin wrappers over commons-lang3: format a date with a pattern, or return a new date shifted by
 * whole days.
 */
package com.lordavel.smdh.components.core.utils;

import org.apache.commons.lang3.time.DateFormatUtils;

import java.util.Date;

/**
 * 日期帮助类
 */
public class DateHelper {

    public static String fromDate(Date date, String pattern) {
        return DateFormatUtils.format(date, pattern);
    }

    public static Date addDays(Date date, Integer days) {
        return org.apache.commons.lang3.time.DateUtils.addDays(date, days);
    }
}
