/*
 * Declares the calls for a merchant order's lifecycle: creating and updating an order, then steps
 * for approval, loading, pickup, delivery, user confirmation, cancellation, reset and deletion,
 * plus splitting into sub-orders with loading and loading-reset steps for them. Creation and
 * update return a Long and every other step returns a String. The interface sets no call order and
 * gives no meaning to either return value, so implementations define both.
 */
package com.lordavel.smdh.dubbo.provider.api.order;

import com.lordavel.smdh.entity.vo.order.request.OrderRequest;
import com.lordavel.smdh.entity.vo.order.request.drawer.DrawerChangeRequest;
import com.lordavel.smdh.entity.vo.order.request.pickup.LoadedCancelRequest;
import com.lordavel.smdh.entity.vo.order.request.pickup.LoadingRequest;
import com.lordavel.smdh.entity.vo.order.request.split.SplitOrderRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderApproveRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderCancelRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderCompleteRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderDeleteRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderDeliveryRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderLoadedRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderLoadingRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderResetRequest;

public interface MerchantOrderServiceProvider {
    Long placeAnOrder(OrderRequest vo);

    /**
     * Takes the same OrderRequest type as placeAnOrder, so one request shape serves both creation
     * and update.
     */
    Long updateOrder(OrderRequest vo);

    //订单审核
    String orderApprove(OrderApproveRequest vo);

    //订单接单
    String orderLoading(OrderLoadingRequest vo);

    //订单提货
    String orderLoaded(OrderLoadedRequest vo);

    //订单送达
    String orderDelivery(OrderDeliveryRequest vo);

    //用户确认送达
    String orderComplete(OrderCompleteRequest vo);

    //订单取消
    String orderCancel(OrderCancelRequest vo);

    //订单重置
    String orderReset(OrderResetRequest vo);

    //订单删除
    String orderDelete(OrderDeleteRequest vo);

    //订单拆分
    String splitOrder(SplitOrderRequest vo);

    //子订单装货
    String loadingGoods(LoadingRequest vo);

    //子订单重置装货
    String loadedReset(LoadedCancelRequest vo);

    /**
     * Unlike the other steps it has no comment describing it; like them it takes its own request
     * type and returns a String.
     */
    String chanageDrawer(DrawerChangeRequest vo);
}
