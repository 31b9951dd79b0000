/*
 * Turns the optional start and end dates of a TimePartition into a concrete range, defaulting to
 * the last 30 days and ending at the last millisecond of the end day.
 */
package com.lordavel.smdh.entity.vo.page.util;

import com.lordavel.smdh.entity.vo.page.TimePartition;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class TimePartitionUtil {


    /**
     * 获得时间类型的开始时间  如果时间不存在获得30天前的
     *
     * @param timePartition
     * @return
     */
    public static Date startTimePartition( TimePartition timePartition ){
        // A null start becomes now minus 30 days, keeping the current time of day.
        if ( timePartition.getStartDate() == null ){
            return DateUtils.addDays( new Date(), -30 );
        }
        return timePartition.getStartDate();
    }


    /**
     * 获取结束时间 如果为空则获得当天结束时间 23:59:59.999
     *
     * @param timePartition 时间
     * @return 时间
     */
    public static Date endTimePartition( TimePartition timePartition ){
        if ( timePartition.getEndDate() == null ){
            return anyDateEnd( new Date() );
        }
        return anyDateEnd( timePartition.getEndDate() );
    }


    /**
     * 传入时间获得时间当天结束时候 向前推一毫秒
     * @param date
     * @return Date
     */
    public static Date anyDateEnd( Date date ){
        Calendar cale = Calendar.getInstance();
        cale.setTime( date );
        cale.add( Calendar.DATE, 1 );
        cale.set( Calendar.HOUR_OF_DAY, 0 );
        cale.set( Calendar.MINUTE, 0 );
        cale.set( Calendar.SECOND, 0 );
        // Millisecond -1 is lenient Calendar arithmetic that steps back one millisecond from the
        // next midnight, so 10:15 on any day becomes 23:59:59.999 of that same day, in the default
        // time zone.
        cale.set( Calendar.MILLISECOND, -1 );
        return cale.getTime();
    }

}
