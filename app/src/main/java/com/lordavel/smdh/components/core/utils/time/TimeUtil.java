/*
 * Date helpers that map a day to the bounds of 16-digit bill IDs, which are a seconds timestamp
 * times 1000000 plus a six-digit sequence.
 */
package com.lordavel.smdh.components.core.utils.time;

import com.lordavel.smdh.entity.vo.page.util.TimePartitionUtil;

import org.apache.commons.lang3.time.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 单据时间：16 位单据 ID = 10 位秒级时间戳 + 6 位当天自增号
 */
public class TimeUtil {

    /**
     * 单据时间，未给出时取当前时间
     */
    public static Date setDocumentTime(Date date) {
        return date == null ? new Date() : date;
    }

    /**
     * 当天 00:00:00.000
     */
    public static Date anyDateEarly(Date date) {
        return DateUtils.truncate(date, Calendar.DATE);
    }

    /**
     * 当天最小的 16 位单据 ID
     */
    public static Long billId16_AnyDateEarly(Date date) {
        // Midnight at epoch second S gives S * 1000000; the end bound uses the day's last second
        // times 1000000, plus 999999.
        return anyDateEarly(date).getTime() / 1000 * 1000000L;
    }

    /**
     * 当天最大的 16 位单据 ID
     */
    public static Long billId16_AnyDateEnd(Date date) {
        return TimePartitionUtil.anyDateEnd(date).getTime() / 1000 * 1000000L + 999999L;
    }
}
