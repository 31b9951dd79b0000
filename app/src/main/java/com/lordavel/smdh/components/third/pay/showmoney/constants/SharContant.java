/*
 * Holds status values for the profit-sharing flow: string order states that move from payment on
 * to sharing, a lock key for the sharing check, and integer account review states.
 */
package com.lordavel.smdh.components.third.pay.showmoney.constants;

import com.lordavel.smdh.api.lock.annotation.ILockEnum;

public interface SharContant {
    /**
     * 分账处理的订单状态
     */
    interface OrderState{
        //支付取消
        public static final String PAYMENT_CANCEL = "PAYMENT_CANCEL";
        //微信正在支付
        public static final String PAYMENT_ING = "PAYMENT_ING";
        //未知状态，查询微信订单状态
        public static final String QUERY_PAYMENT = "QUERY_PAYMENT";
        //支付失败
        public static final String PAYMENT_FAIL = "PAYMENT_FAIL";
        //支付成功，进行分账 --》分账异常
        public static final String PAYMENT_SUCCESS = "PAYMENT_SUCCESS";

        //微信正在分账,处理中，查询分账状态
        public static final String SHARE_ING = "SHARE_ING";
        //未知分账状态，查询分账是否成功
        public static final String QUERY_SHARE = "QUERY_SHARE";
        //分账失败，等待处理
        public static final String SHARE_FAIL = "SHARE_FAIL";
        //分账成功
        public static final String SHARE_SUCCESS = "SHARE_SUCCESS";
    }
    /**
     * 分账检查的业务锁
     */
    public static enum LockEnum implements ILockEnum {
        //检查微信订单的分账状态
        SHAR_CHECK("SHAR_CHECK");

        /**
         * Keyword handed to the lock framework through getKeyword; SHAR_CHECK carries the same
         * text as its own name.
         */
        private String keyword;
        LockEnum(String keyword) { this.keyword = keyword;}
        @Override
        public String getKeyword() { return this.keyword;}
    }

    /**
     * Review states are Integer objects, so compare them with equals, since == on Integer checks
     * identity rather than value.
     */
    public interface AccountState{
        public static final Integer CHECK_CANCEL = -1; //-1审核取消
        public static final Integer CHECK_ING = 0; //0审核中
        public static final Integer CHECK_SUCCESS = 1; //1审核成功
        public static final Integer CHECK_FAIL = 2; //2审核失败

    }
}
