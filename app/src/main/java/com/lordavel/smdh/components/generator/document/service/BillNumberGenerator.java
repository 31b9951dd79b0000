/*
 * Turns a 16-digit bill id into readable bill numbers of the form prefix-yyyyMMdd-number for sales
 * orders, returns and receipts. Each builder takes the date from the id's leading digits and the
 * trailing number from getNumber.
 */
package com.lordavel.smdh.components.generator.document.service;

import com.lordavel.smdh.components.exception.SystemException;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BillNumberGenerator {
    /**
     * Daily numbers below this are shown with three digits in the bill number.
     */
    private static final int N = 1000;

    /**
     * 生成订单单据号（XSD-年月日-编号）
     *
     * @param orderTime
     * @return
     */
    public static String orderBillNumber(Long orderTime) {
        String number = getNumber(orderTime);
        // The first 13 digits are read as epoch milliseconds to get the date part.
        return "XSD-" + DateFormatUtils.format(Long.parseLong(orderTime.toString().substring(0, 13)), "yyyyMMdd") + "-" + number;
    }

    /**
     * 生成退货单单据号（THD-年月日-编号）
     *
     * @param refundTime
     */
    public static String refundOrderBillNumber(Long refundTime) {
        String number = getNumber(refundTime);
        return "THD-" + DateFormatUtils.format(Long.parseLong(refundTime.toString().substring(0, 13)), "yyyyMMdd") + "-" + number;
    }

    /**
     * 生成收款单单据号（SKD-年月日-编号）
     *
     * @param receiptTime
     * @return
     */
    public static String receiptBillNumber(Long receiptTime) {
        String number = getNumber(receiptTime);
        return "SKD-" + DateFormatUtils.format(Long.parseLong(receiptTime.toString().substring(0, 13)), "yyyyMMdd") + "-" + number;
    }

    public static String getNumber(Long billId) {
        try {
            // Digits from index 10 onward are the daily counter. For example, 1700000000000042
            // gives 42, which is shown as "042", while 1234 stays "1234". Any substring or parse
            // failure becomes a SystemException.
            int dailyNo = Integer.parseInt(billId.toString().substring(10));
            if (dailyNo < N) {
                return billId.toString().substring(13);
            }
            return String.valueOf(dailyNo);
        } catch (Exception e) {
            throw new SystemException();
        }

    }
}
