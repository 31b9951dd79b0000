/*
 * Extends commons-lang3 DateUtils with formatting, lenient parsing over a fixed list of patterns,
 * parts of the current date, and month and day boundaries. Parsing, truncation and day differences
 * reuse the inherited helpers, and end-of-day values come from TimePartitionUtil. Calendar-based
 * methods use the default time zone.
 */
package com.lordavel.smdh.components.core.utils;

import com.lordavel.smdh.entity.vo.page.util.TimePartitionUtil;

import org.apache.commons.lang3.time.DateFormatUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类，继承 commons-lang3 的 DateUtils（addDays、addSeconds、parseDate(String, String...) 等）
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {

    /**
     * Tried in order by the inherited parseDate, which accepts the first pattern that consumes the
     * whole string; date-only text therefore matches yyyy-MM-dd.
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyyMMdd"};

    /**
     * 日期字符串，默认 yyyy-MM-dd
     */
    public static String formatDate(Date date, Object... pattern) {
        // Only the first extra argument is used, through toString; with none, yyyy-MM-dd applies.
        if (pattern != null && pattern.length > 0) {
            return DateFormatUtils.format(date, pattern[0].toString());
        }
        return DateFormatUtils.format(date, "yyyy-MM-dd");
    }

    /**
     * 解析日期，Date 原样返回，其余按常用格式解析；无法解析返回 null
     */
    public static Date parseDate(Object str) {
        if (str == null) {
            return null;
        }
        if (str instanceof Date) {
            return (Date) str;
        }
        try {
            return parseDate(str.toString(), PARSE_PATTERNS);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateTime() {
        return new Date();
    }

    public static String getYear() {
        return formatDate(new Date(), "yyyy");
    }

    public static String getMonth() {
        return formatDate(new Date(), "MM");
    }

    public static String getDay() {
        return formatDate(new Date(), "dd");
    }

    public static int getLocalYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar months start at 0, hence the +1 so that January is 1.
     */
    public static int getLocalMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getLocalDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static Integer year() {
        return getLocalYear();
    }

    public static Integer month() {
        return getLocalMonth();
    }

    /**
     * 当天最后一刻 23:59:59.999
     */
    public static Date getLastOfDate(Date date) {
        return TimePartitionUtil.anyDateEnd(date);
    }

    /**
     * 永久有效的截止日：9999-12-31 23:59:59
     */
    public static Date getLastDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place, so the next line zeroes them to
        // make the value stable.
        calendar.set(9999, Calendar.DECEMBER, 31, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 所在月第一天 00:00:00
     */
    public static Date firstDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Truncating first clears the time of day; setting day 1 then moves to midnight at the
        // start of the month.
        calendar.setTime(truncate(date, Calendar.DATE));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 所在月最后一天 23:59:59.999
     */
    public static Date lastDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives 28 to 31 depending on month and year, for example 29 for February
        // in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getLastOfDate(calendar.getTime());
    }

    /**
     * 两个日期相差的天数（end - start，按日历日）
     */
    public static Integer diffDay(Date start, Date end) {
        // Both ends are truncated to midnight, so times of day are ignored, and rounding absorbs
        // daylight-saving days of 23 or 25 hours. Example: starting late on one day and ending
        // early two days later gives 2; an end before the start gives a negative count.
        long diff = truncate(end, Calendar.DATE).getTime() - truncate(start, Calendar.DATE).getTime();
        return (int) Math.round(diff / (double) MILLIS_PER_DAY);
    }
}
