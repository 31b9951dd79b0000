/*
 * Exposes order operations to Dubbo callers with a 30-second timeout. Each operation turns the
 * request into an Order or OrderStock and sets the status the step should reach. It then hands the
 * result to the place-order manager, workflow facade, stock manager or order service. Every call
 * except placeAnOrder passes a Redis lock for that order time, prepared by RedisLockUtil. Every
 * String-returning method maps a BusinessException to its error-code message and returns "OK" on
 * success. placeAnOrder and updateOrder return the order time, let exceptions reach the caller,
 * and then save specified prices.
 */
package com.lordavel.smdh.dubbo.provider.modules.order;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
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
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.order.bo.creator.PlaceOrderManager;
import com.lordavel.smdh.modules.order.bo.stock.StockManager;
import com.lordavel.smdh.modules.order.bo.workflow.OrderWorkFlowFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 订单适配器
 * 将RPC请求流量封闭
 */
@Service(interfaceClass = MerchantOrderServiceProvider.class,  retries = -1, timeout = 30000, version = "6.70")
public class MerchantOrderServiceProviderAdapter implements MerchantOrderServiceProvider {
    /**
     * Handles creating, updating and splitting orders.
     */
    @Autowired @Qualifier("placeOrderManager")
    private PlaceOrderManager placeOrderManager;
    /**
     * Moves an order through its workflow; the target status set on the order selects the step.
     */
    @Autowired @Qualifier("orderWorkFlowFacade")
    private OrderWorkFlowFacade orderWorkFlowFacade;
    @Autowired @Qualifier("stockManager")
    private StockManager stockManager;
    /**
     * Run only after a successful place or update, because an earlier exception ends the method
     * first.
     */
    @Autowired @Qualifier("automaticSpecifiedPrice")
    private AutomaticSpecifiedPrice automaticSpecifiedPrice;
    @Autowired @Qualifier("orderService")
    private IOrderService orderService;

    /**
     * <p>
     *     代客下单
     * </p>
     * @param request
     * @return
     */
    @Override
    public Long placeAnOrder(OrderRequest request) {
        Order order = new Order(request);
        // Marks the order as a valet order, one placed for the customer.
        order.setOrderType(OrderType.VALET);
        Order invoke = placeOrderManager.placeOrder(order);
        // A null result is treated as a failure, and the exception skips the price saving below.
        if (invoke == null) { throw new BusinessException(); }
        automaticSpecifiedPrice.exec(order, request);
        // The order time is read from the order built here, not from the returned one.
        return order.getOrderTime();
    }

    /**
     * <p>
     *     更新订单
     * </p>
     * @param request
     * @return
     */
    @Override
    public Long updateOrder(OrderRequest request) {
        Order order = new Order(request);
        // Clears the creator copied from the request before the order is handed to the update.
        order.setCreateBy(null);
        // Lock key is the order time alone.
        placeOrderManager.updateOrder(RedisLockUtil.prepareLock(LockEnum.ORDER,
                order.getOrderTime().toString()), order);
        automaticSpecifiedPrice.exec(order, request);
        return order.getOrderTime();
    }

    /**
     * <p>
     *     订单拆分
     * </p>
     * @param request
     * @return
     */
    @Override
    public String splitOrder(SplitOrderRequest request) {
        try {
            // The original order is changed in place, so it records the operator as updater; the
            // derived order is new, so the operator becomes its creator and drawer.
            Order order = new Order(request.getOriginOrder());
            order.setOrderState(OrderStatus.NEW);
            order.setEnterpriseId(request.getEnterpriseId());
            order.setUpdateBy(request.getOperatorId());

            Order splitOrder = new Order(request.getDeriveOrder());
            splitOrder.setOrderState(OrderStatus.NEW);
            splitOrder.setEnterpriseId(request.getEnterpriseId());
            splitOrder.setCreateBy(request.getOperatorId());
            splitOrder.setDrawerId(request.getOperatorId());
            // Only the original order's time is used for the lock.
            placeOrderManager.splitOrder(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order, splitOrder);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单通过
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderApprove(OrderApproveRequest request) {
        try {
            Order order = new Order(request);
            // The AUDIT target tells the facade this is the approval step.
            order.setOrderState(OrderStatus.AUDIT);
            orderWorkFlowFacade.entry(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单装货
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderLoading(OrderLoadingRequest request) {
        try {
            Order order = new Order(request);
            // STOCKING marks the start of loading.
            order.setOrderState(OrderStatus.STOCKING);
            orderWorkFlowFacade.entry(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单装货完成
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderLoaded(OrderLoadedRequest request) {
        try {
            Order order = new Order(request);
            // STOCK_READY marks loading as done.
            order.setOrderState(OrderStatus.STOCK_READY);
            orderWorkFlowFacade.entry(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单出货
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderDelivery(OrderDeliveryRequest request) {
        try {
            Order order = new Order(request);
            // DELIVER_GOODS marks the goods as shipped.
            order.setOrderState(OrderStatus.DELIVER_GOODS);
            orderWorkFlowFacade.entry(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单完成
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderComplete(OrderCompleteRequest request) {
        try {
            Order order = new Order(request);
            // ORDER_COMPLETE closes the order through the same entry call as the other steps.
            order.setOrderState(OrderStatus.ORDER_COMPLETE);
            orderWorkFlowFacade.entry(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单取消
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderCancel(OrderCancelRequest request) {
        try {
            Order order = new Order(request);
            order.setOrderState(OrderStatus.CANCEL);
            // Cancel and reset use their own facade methods rather than entry.
            orderWorkFlowFacade.cancel(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单重置
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderReset(OrderResetRequest request) {
        try {
            Order order = new Order(request);
            order.setOrderState(OrderStatus.NEW);
            // Reset returns the order to NEW.
            orderWorkFlowFacade.reset(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     订单删除
     * </p>
     * @param request
     * @return
     */
    @Override
    public String orderDelete(OrderDeleteRequest request) {
        try {
            Order order = new Order(request);
            // No target status is set, because deletion does not move the order to a state.
            orderWorkFlowFacade.delete(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     装货(扣减库存)
     * </p>
     * @param request
     * @return
     */
    public String loadingGoods(LoadingRequest request) {
        try {
            // The request's number becomes the stock count, and the holder id is stored as a
            // string.
            OrderStock orderStock = new OrderStock();
            orderStock.setEnterpriseId(request.getEnterpriseId());
            orderStock.setOrderTime(request.getOrderTime());
            orderStock.setObjectId(request.getObjectId());
            orderStock.setBatchId(request.getBatchId());
            orderStock.setStockNum(request.getNumber());
            orderStock.setHolderId(request.getHolderId().toString());
            stockManager.loadingGoods(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, orderStock.getOrderTime().toString()),
                    orderStock);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     装货重置(还原库存)
     * </p>
     * @param request
     * @return
     */
    @Override
    public String loadedReset(LoadedCancelRequest request) {
        try {
            // Only enterprise, order time and object id are filled; the stock records to restore
            // are given separately by their ids.
            OrderStock orderStock = new OrderStock(
                    request.getEnterpriseId(), null, null,
                    request.getOrderTime(), request.getObjectId());
            stockManager.loadedReset(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, orderStock.getOrderTime().toString()),
                    orderStock, request.getOrderStockIds());
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     更换开单人
     * </p>
     * @param request
     * @return
     */
    @Override
    public String chanageDrawer(DrawerChangeRequest request) {
        try {
            Order order = new Order(request);
            // The drawer change goes to the order service rather than the workflow facade, under
            // the same order-time lock.
            orderService.chanageDrawer(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()),
                    order);
        } catch(BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }
}
