package com.lordavel.smdh.components.core.utils;

/**
 * 字符串工具类，沿用 commons-lang3
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
