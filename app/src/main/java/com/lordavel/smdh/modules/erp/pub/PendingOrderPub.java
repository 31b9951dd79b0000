/*
 * Tracks how many orders are pending for each enterprise, caching the number in a Redis hash and
 * publishing each change on pendingOrderChannel. incr and decr fill a PendingOrderMessage and
 * shift the count by one through pendingOrderCounter under an enterprise-keyed lock. They then
 * publish the resulting total, and incr also carries the order number and customer name. If
 * counter returns null, nothing is published and a BusinessException is raised. countByDb seeds
 * the cache from the order service when an enterprise has no entry.
 */
package com.lordavel.smdh.modules.erp.pub;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.api.redis.pub.PendingOrderMessage;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.modules.api.order.IOrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("pendingOrderPub")
public class PendingOrderPub extends Pub {

    /**
     * Hash key shared by all enterprises; the field within it is the enterpriseId.
     */
    private static final String PENDING_ORDERS = "PENDING_ORDERS";
    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;

    public void incr(String enterpriseId, String orderNumber, String customerName) {
        PendingOrderMessage pendingOrderMessage = new PendingOrderMessage();
        pendingOrderMessage.setBubble(true);
        pendingOrderMessage.setEnterpriseId(enterpriseId);
        pendingOrderMessage.setOrderNumber(orderNumber);
        pendingOrderMessage.setNickname(customerName);
        // When the hash has no field for this enterprise, this is the database count as-is,
        // without the 1 added.
        Long num = pendingOrderCounter(enterpriseId, 1);
        if (num != null) {
            pendingOrderMessage.setPendingOrders(num.toString());
            redisPub.sendMessage("pendingOrderChannel", pendingOrderMessage);
            return;
        }

        throw new BusinessException();
    }

    public void decr(String enterpriseId) {
        PendingOrderMessage pendingOrderMessage = new PendingOrderMessage();
        pendingOrderMessage.setEnterpriseId(enterpriseId);
        pendingOrderMessage.setBubble(false);
        Long num = pendingOrderCounter(enterpriseId, -1);
        if (num != null) {
            pendingOrderMessage.setPendingOrders(num.toString());
            redisPub.sendMessage("pendingOrderChannel", pendingOrderMessage);
            return;
        }

        throw new BusinessException();
    }

    protected Long pendingOrderCounter(String enterpriseId, long n) {
        Lock lock = RedisLockUtil.prepareLock(LockEnum.PENDING_ORDERS_LOCK, enterpriseId);
        return counter(lock, PENDING_ORDERS, enterpriseId, n);
    }

    @Override
    protected Long countByDb(String enterpriseId) {
        return orderService.countPendingOrders(enterpriseId);
    }
}
