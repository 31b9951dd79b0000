/*
 * Exposes refund-order operations as a Dubbo remote service and passes each call to one of three
 * injected managers: one creates and updates orders, one moves orders through their workflow, and
 * one returns stock or resets returned stock. Each method first builds a domain object from the
 * incoming request: a RefundOrder for order calls and a RefundOrderStorage for stock calls. Every
 * method except placeRefundOrder prepares a REFUND_ORDER lock keyed by that object's refund time
 * as a string and passes it with the object. The workflow and stock methods return "OK" on success
 * and turn a BusinessException into its error code message. placeRefundOrder and updateRefundOrder
 * return a refund time and let every exception reach the caller.
 */
package com.lordavel.smdh.dubbo.provider.modules.order;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.order.RefundOrderServiceProvider;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageResetRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderApproveRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderCancelRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderCompleteRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderResetRequest;
import com.lordavel.smdh.modules.order.refund.creator.RefundOrderCreator;
import com.lordavel.smdh.modules.order.refund.storage.ReturnStorageManager;
import com.lordavel.smdh.modules.order.refund.workflow.RefundOrderWorkflowManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 退单处理提供者
 */
@Service(interfaceClass = RefundOrderServiceProvider.class, retries = -1, timeout = 30000, version = "6.95")
public class RefundOrderServiceProviderAdapter implements RefundOrderServiceProvider {

    /**
     * 创建退单
     */
    @Autowired
    @Qualifier("refundOrderCreator")
    private RefundOrderCreator refundOrderCreator;


    /**
     * 退单工作流
     */
    @Autowired
    @Qualifier("refundOrderWorkflowManager")
    private RefundOrderWorkflowManager refundOrderWorkflowManager;


    /**
     * 退回库存
     */
    @Autowired
    @Qualifier("returnStorageManager")
    private ReturnStorageManager returnStorageManager;


    /**
     * 下退单
     *
     * @param refundOrderRequest 退单请求
     * @return 退单时间
     */
    @Override
    public Long placeRefundOrder(RefundOrderRequest refundOrderRequest) {
        // Placing an order prepares no lock, and the returned time comes from the creator's
        // result, so any refund time assigned during creation is what the caller receives.
        RefundOrder refundOrder = new RefundOrder(refundOrderRequest);
        RefundOrder result = refundOrderCreator.createRefundOrder(refundOrder);
        return result.getRefundTime();
    }

    /**
     * 修改退单
     *
     * @param refundOrderRequest 修改退单请求
     * @return 退单时间
     */
    @Override
    public Long updateRefundOrder(RefundOrderRequest refundOrderRequest) {
        RefundOrder refundOrder = new RefundOrder(refundOrderRequest);
        // The lock key is the refund time string, so a request without a refund time fails here
        // with a NullPointerException, and nothing in this method catches it.
        refundOrderCreator.updateRefundOrder(RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER, refundOrder.getRefundTime().toString()),
                refundOrder);
        // The return value is read from the request, not from the updated order, so it is simply
        // the refund time the caller sent.
        return refundOrderRequest.getRefundTime();
    }

    /**
     * 退单审核
     *
     * @param refundOrderApproveRequest 退单审核请求
     * @return 成功，或者错误码消息
     */
    @Override
    public String refundOrderApprove(RefundOrderApproveRequest refundOrderApproveRequest) {
        try {
            RefundOrder refundOrder = new RefundOrder(refundOrderApproveRequest);
            // Approve, complete and cancel share the same entry call and the same lock, and differ
            // only in the state set beforehand: AUDIT here, then REFUND_ORDER_COMPLETE and CANCEL
            // below.
            refundOrder.setRefundState(RefundOrderStatus.AUDIT);

            refundOrderWorkflowManager.entry(
                    RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER, refundOrder.getRefundTime().toString()), refundOrder);
            return "OK";
        } catch (BusinessException e) {
            // Only BusinessException becomes a message string; any other runtime exception, such
            // as one from a missing refund time, propagates to the remote caller instead of
            // returning a message.
            return e.getErrorCode().getMessage();
        }
    }


    /**
     * 退单完成
     *
     * @return 成功，或者错误码消息
     */
    @Override
    public String refundOrderComplete(RefundOrderCompleteRequest refundOrderCompleteRequest) {
        try {
            RefundOrder refundOrder = new RefundOrder(refundOrderCompleteRequest);
            refundOrder.setRefundState(RefundOrderStatus.REFUND_ORDER_COMPLETE);

            refundOrderWorkflowManager.entry(
                    RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER, refundOrder.getRefundTime().toString()), refundOrder);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    /**
     * 退单取消
     *
     * @return 成功，或者错误码消息
     */
    @Override
    public String refundOrderCancel(RefundOrderCancelRequest refundOrderCancelRequest) {
        try {
            RefundOrder refundOrder = new RefundOrder(refundOrderCancelRequest);
            refundOrder.setRefundState(RefundOrderStatus.CANCEL);

            refundOrderWorkflowManager.entry(
                    RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER, refundOrder.getRefundTime().toString()), refundOrder);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    /**
     * 退单重置
     *
     * @return 成功，或者错误码消息
     */
    @Override
    public String refundOrderReset(RefundOrderResetRequest refundOrderResetRequest) {
        try {
            RefundOrder refundOrder = new RefundOrder(refundOrderResetRequest);
            // Reset sets no target state and calls a separate reset method on the workflow
            // manager, but it takes the same refund-time lock as the other workflow steps.
            refundOrderWorkflowManager.reset(RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER,
                    refundOrder.getRefundTime().toString()), refundOrder);

            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    /**
     * 退单退回库存
     *
     * @param returnStorageRequest 退回库存请求
     * @return 成功，或者错误码消息
     */
    @Override
    public String returnStorage(ReturnStorageRequest returnStorageRequest) {
        try {
            RefundOrderStorage refundOrderStorage = new RefundOrderStorage(returnStorageRequest);
            // Stock returns use the same lock type and refund-time key as the workflow calls, so a
            // stock change and a workflow step for one refund order request an identical lock.
            returnStorageManager.returnStorage(RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER,
                    refundOrderStorage.getRefundTime().toString()),
                    refundOrderStorage);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    /**
     * 重置退单退回库存
     *
     * @return 成功，或者错误码消息
     */
    @Override
    public String resetReturnStorage(ReturnStorageResetRequest returnStorageResetRequest) {
        try {
            RefundOrderStorage refundOrderStorage = new RefundOrderStorage((returnStorageResetRequest));
            // Resetting returned stock mirrors returnStorage, with the same lock and the same
            // error-to-message handling, and differs only in the manager method it calls.
            returnStorageManager.resetReturnStorage(RedisLockUtil.prepareLock(LockEnum.REFUND_ORDER,
                    refundOrderStorage.getRefundTime().toString()),
                    refundOrderStorage);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }
}
