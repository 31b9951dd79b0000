/*
 * Maintains a per-enterprise count of payments awaiting confirmation in a Redis hash and pushes
 * each new total on unconfirmedPaymentChannel. incr and decr build an UnconfirmedPaymentMessage
 * carrying only the enterprise and a bubble flag, and adjust the count by +1 or -1 via
 * pendingUnconfirmedPaymentCounter, which prepares a lock and calls the shared counter in Pub. The
 * new total goes into pendingTransfers before publishing. A null result stops publication and
 * throws a BusinessException. countByDb reads the starting value from the pay-record service.
 */
package com.lordavel.smdh.modules.erp.pub;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.api.redis.pub.UnconfirmedPaymentMessage;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("pendingUnconfirmedPaymentPub")
public class PendingUnconfirmedPaymentPub extends Pub {

    /**
     * Hash key for these counts; fields are enterpriseIds, values are counts stored as strings.
     */
    private static final String PENDING_UNCONFIRMED_PAYMENT = "PENDING_UNCONFIRMED_PAYMENT";
    @Autowired
    @Qualifier("orderPayRecordService")
    private IOrderPayRecordService orderPayRecordService;

    public void incr(String enterpriseId) {
        UnconfirmedPaymentMessage unconfirmedPaymentMessage = new UnconfirmedPaymentMessage();
        unconfirmedPaymentMessage.setBubble(true);
        unconfirmedPaymentMessage.setEnterpriseId(enterpriseId);
        Long num = pendingUnconfirmedPaymentCounter(enterpriseId, 1);
        if (num != null) {
            unconfirmedPaymentMessage.setPendingTransfers(num.toString());
            redisPub.sendMessage("unconfirmedPaymentChannel", unconfirmedPaymentMessage);
            return;
        }

        throw new BusinessException();
    }

    public void decr(String enterpriseId) {
        UnconfirmedPaymentMessage unconfirmedPaymentMessage = new UnconfirmedPaymentMessage();
        unconfirmedPaymentMessage.setBubble(false);
        unconfirmedPaymentMessage.setEnterpriseId(enterpriseId);
        // At a stored count of 0 this still yields 0, because counter clamps negative results and
        // writes 0 back.
        Long num = pendingUnconfirmedPaymentCounter(enterpriseId, -1);
        if (num != null) {
            unconfirmedPaymentMessage.setPendingTransfers(num.toString());
            redisPub.sendMessage("unconfirmedPaymentChannel", unconfirmedPaymentMessage);
            return;
        }

        throw new BusinessException();
    }

    protected Long pendingUnconfirmedPaymentCounter(String enterpriseId, long n) {
        Lock lock = RedisLockUtil.prepareLock(LockEnum.PENDING_UNCONFIRMED_PAYMENT_LOCK, enterpriseId);
        return counter(lock, PENDING_UNCONFIRMED_PAYMENT, enterpriseId, n);
    }

    /**
     * Called by counter only when the hash has no field for this enterprise; its result becomes
     * the cached value.
     */
    @Override
    protected Long countByDb(String enterpriseId) {
        return orderPayRecordService.countPendingUnconfirmedPayment(enterpriseId);
    }

}
