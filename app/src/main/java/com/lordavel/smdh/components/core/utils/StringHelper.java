/*
 * Random codes from one shared SecureRandom: six-digit numeric codes and alphanumeric strings of a
 * given length.
 */
package com.lordavel.smdh.components.core.utils;

import java.security.SecureRandom;

/**
 * 验证码与随机串
 */
public class StringHelper {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 6 位数字验证码
     */
    public static String vefCod() {
        // nextInt(1000000) ranges from 0 to 999999 and %06d pads the result, so 42 becomes 000042.
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /**
     * 指定长度的随机字母数字串
     */
    public static String vefRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
