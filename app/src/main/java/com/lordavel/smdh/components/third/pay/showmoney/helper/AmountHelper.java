/*
 * Turns payment amounts into 12-character, zero-padded digit strings, rejecting values that are
 * not positive or too long.
 */
package com.lordavel.smdh.components.third.pay.showmoney.helper;

import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;

import java.math.BigDecimal;

public class AmountHelper {
    public static String buildBigDecimalAmount(BigDecimal amount){
        // Only amounts of at least one cent pass; zero, negative or sub-cent totals throw. The
        // amount is scaled by 100, so 12.34 becomes 1234, then "000000001234".
        if (amount.compareTo(BigDecimal.ZERO) != 1) {
            throw new BusinessException("支付金额出错");
        }
        BigDecimal cents = amount.multiply(new BigDecimal(100));
        if (cents.compareTo(BigDecimal.ONE) < 0) {
            throw new BusinessException("支付金额出错");
        }
        // longValue drops any fraction of a cent, so 12.345 becomes 1234.5 and then 1234.
        return amountLength(cents.longValue() + "",12);
    }

    /**
     * Pads the value as given with no scaling, so 1234 becomes 000000001234; a null argument fails
     * with NullPointerException on unboxing.
     */
    public static String buildAmount(Long amount){
        if (amount <= 0) {
            throw new BusinessException("支付金额出错");
        }
        return amountLength(amount+"",12);
    }

    /**
     * 左补0到指定长度
     */
    private static String amountLength(String amount,Integer size){
        // More than twelve digits throws, so the largest accepted value is 999999999999.
        if (StringUtils.isBlank(amount) || amount.length() > size) {
            throw new BusinessException("支付金额出错");
        }
        Integer amountSize = size - amount.length();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < amountSize; i++) {
            stringBuffer.append("0");
        }
        stringBuffer.append(amount);
        return stringBuffer.toString();
    }
    public static void main(String[] args) {
        // 0.00001 scales to 0.001 cents, fails the second check and throws before anything prints.
        String amount = buildBigDecimalAmount(new BigDecimal("0.00001"));
        System.out.println("支付金额：" + amount);
        System.out.println("支付金额长度：" + amount.length());
    }
}
