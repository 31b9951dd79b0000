/*
 * Holds a string constant and the lock keywords used through the ILockEnum contract.
 */
package com.lordavel.smdh.components.wyeth.constant;

import com.lordavel.smdh.api.lock.annotation.ILockEnum;

public class WyethConstant {
    public static String  OUTLETS = "outlets";

    public enum LockEnum implements ILockEnum {
        /** 优惠券码校验 */
        ORDER_WYETH_COUPON_CHECK("ORDER_WYETH_COUPON_CHECK");

        private String keyword;

        /**
         * getKeyword returns the literal passed here, which matches the constant's own name.
         */
        LockEnum(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public String getKeyword() {
            return keyword;
        }
    }
}
