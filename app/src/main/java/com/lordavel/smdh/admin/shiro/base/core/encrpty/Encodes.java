/*
 * Thin wrappers over Shiro's Hex codec; decodeHex expects a string of hex digit pairs.
 */
package com.lordavel.smdh.admin.shiro.base.core.encrpty;

import org.apache.shiro.codec.Hex;

/**
 * 十六进制编码与解码
 */
public class Encodes {

    public static String encodeHex(byte[] input) {
        return Hex.encodeToString(input);
    }

    public static byte[] decodeHex(String input) {
        return Hex.decode(input);
    }
}
