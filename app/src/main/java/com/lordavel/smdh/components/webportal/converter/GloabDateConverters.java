/*
 * Spring converter that turns request-parameter strings into Date values. The accepted formats,
 * and the result for unparseable input, are whatever DateUtils.parseDate does.
 */
package com.lordavel.smdh.components.webportal.converter;

import com.lordavel.smdh.components.core.utils.DateUtils;

import org.springframework.core.convert.converter.Converter;

import java.util.Date;

/**
 * 请求参数中的日期字符串转 Date
 */
public class GloabDateConverters implements Converter<String, Date> {

    @Override
    public Date convert(String source) {
        return DateUtils.parseDate(source);
    }
}
