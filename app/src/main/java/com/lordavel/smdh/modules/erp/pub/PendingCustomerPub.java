/*
 * Keeps a per-enterprise count of pending customers in a Redis hash and broadcasts each change on
 * pendingCustomerChannel. incr and decr build a PendingCustomerMessage and move the count by one
 * through pendingCustomerCounter. That method prepares a lock for the enterprise and hands off to
 * the shared counter in Pub, and the resulting total is then published. If no count comes back,
 * nothing is sent and a BusinessException is thrown. countByDb supplies the starting value when an
 * enterprise has no cached entry yet.
 */
package com.lordavel.smdh.modules.erp.pub;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.api.redis.pub.PendingCustomerMessage;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.modules.api.customer.ICustomerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("pendingCustomerPub")
public class PendingCustomerPub extends Pub {

    /**
     * Redis hash key; each field is an enterpriseId and each value is that enterprise's count as a
     * decimal string.
     */
    private static final String PENDING_CUSTOMERS = "PENDING_CUSTOMERS";
    @Autowired
    @Qualifier("customerService")
    private ICustomerService customerService;

    public void incr(String enterpriseId, String customerName) {
        PendingCustomerMessage pendingCustomerMessage = new PendingCustomerMessage();
        pendingCustomerMessage.setBubble(true);
        pendingCustomerMessage.setEnterpriseId(enterpriseId);
        pendingCustomerMessage.setNickname(customerName);
        Long num = pendingCustomerCounter(enterpriseId, 1);
        // A null count means counter could not take the lock, so the message is dropped and the
        // caller gets an exception instead.
        if (num != null) {
            pendingCustomerMessage.setPendingCustomers(num.toString());
            redisPub.sendMessage("pendingCustomerChannel", pendingCustomerMessage);
            return;
        }

        throw new BusinessException();
    }

    public void decr(String enterpriseId) {
        PendingCustomerMessage pendingCustomerMessage = new PendingCustomerMessage();
        pendingCustomerMessage.setBubble(false);
        pendingCustomerMessage.setEnterpriseId(enterpriseId);
        Long num = pendingCustomerCounter(enterpriseId, -1);
        if (num != null) {
            pendingCustomerMessage.setPendingCustomers(num.toString());
            redisPub.sendMessage("pendingCustomerChannel", pendingCustomerMessage);
            return;
        }

        throw new BusinessException();
    }

    protected Long pendingCustomerCounter(String enterpriseId, long n) {
        Lock lock = RedisLockUtil.prepareLock(LockEnum.PENDING_CUSTOMERS_LOCK, enterpriseId);
        return counter(lock, PENDING_CUSTOMERS, enterpriseId, n);
    }

    @Override
    protected Long countByDb(String enterpriseId) {
        return customerService.countPendingCustomers(enterpriseId);
    }
}
