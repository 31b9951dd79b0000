/*
 * Resolves the SMS signature text for an enterprise from the shared static signs map, falling back
 * first to the entry stored under baseId and then to the built-in baseSign.
 */
package com.lordavel.smdh.components.sms;

import java.util.HashMap;
import java.util.Map;

public class SmsSign {

    /**
     * A plain static HashMap shared by every caller, with no synchronization.
     */
    public static Map<Integer, String> signs = new HashMap<>();
    public static Integer baseId = 10000;
    private static String baseSign = "云桥采购";

    public static String getBaseSign() {
        return getSign(null);
    }

    /**
     * Example: if signs holds only 10000 -> X, then getSign(59003) and getSign(null) both return
     * X; if signs is empty, both return baseSign.
     */
    public static String getSign(Integer enterpriseId) {
        String sign = signs.get(enterpriseId);
        if (enterpriseId != null && sign != null) {
            return sign;
        } else {
            if (signs.get(baseId) == null) {
                return baseSign;
            } else {
                return signs.get(baseId);
            }
        }
    }

    /**
     * True only when the enterprise has its own entry, which lets callers tell a custom signature
     * from the fallback.
     */
    public static boolean getNameStatus(Integer enterpriseId) {
        if (enterpriseId != null && signs.get(enterpriseId) != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void main(String[] args) {
        System.out.println(getSign(59003));
    }
}
