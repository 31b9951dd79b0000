/*
 * Declares the calls for a refund order: placing and updating one, each from a RefundOrderRequest
 * and returning a Long. It then has workflow steps for approval, completion, cancellation and
 * reset, and a goods-return-to-storage step with its own reset. Each step takes its own request
 * type and returns a String.
 */
package com.lordavel.smdh.dubbo.provider.api.order;

import com.lordavel.smdh.entity.vo.order.refund.RefundOrderRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageResetRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderApproveRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderCancelRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderCompleteRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderResetRequest;

public interface RefundOrderServiceProvider {
     Long placeRefundOrder(RefundOrderRequest vo);

     /**
      * Mirrors updateOrder in the merchant order calls by reusing the request type of
      * placeRefundOrder.
      */
     Long updateRefundOrder(RefundOrderRequest vo);

   //退单审核
  String refundOrderApprove(RefundOrderApproveRequest vo);

   //退单完成
   String refundOrderComplete(RefundOrderCompleteRequest vo);

   //退单取消
   String refundOrderCancel(RefundOrderCancelRequest vo);

   //退单重置
   String refundOrderReset(RefundOrderResetRequest vo);

   //货品回流
   String returnStorage(ReturnStorageRequest vo);

   //重置货品回流
   String resetReturnStorage(ReturnStorageResetRequest vo);
}
