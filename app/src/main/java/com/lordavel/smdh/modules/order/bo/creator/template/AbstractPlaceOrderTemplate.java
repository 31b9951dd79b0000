/*
 * Drives order placement and editing as a template whose subclasses supply preDispose and
 * finalDispose. createOrder fills defaults, obtains the order time and then the number, computes
 * lines and then the order, and decides auto-audit from the workflow configuration. It then
 * persists lines and order, uses the coupon, records statistics, and, if audited, may move the
 * order on to stocking. updateOrder rebuilds an edited order over its stored copy: identity and
 * settlement fields come from the database, and omitted fields fall back to stored values. The
 * lines are merged and replaced or else reloaded, and the order is recalculated, written back and
 * logged.
 */
package com.lordavel.smdh.modules.order.bo.creator.template;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.customer.service.ICustomerCouponService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderCalculator;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderItemCalculator;
import com.lordavel.smdh.modules.order.bo.workflow.OrderWorkFlowFacade;
import com.lordavel.smdh.modules.order.bo.workflow.action.OrderSMSAction;
import com.lordavel.smdh.modules.order.bo.workflow.action.SaleAction;
import com.lordavel.smdh.modules.order.bo.workflow.util.OrderWorkFlowUtil;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * @description 订单通用下单模板
 */
public abstract class AbstractPlaceOrderTemplate {
    @Autowired
    @Qualifier("orderService")
    protected IOrderService orderService;
    @Autowired
    @Qualifier("orderItemService")
    protected IOrderItemService orderItemService;
    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;
    @Autowired
    @Qualifier("orderCalculator")
    protected OrderCalculator orderCalculator;
    @Autowired
    @Qualifier("orderItemCalculator")
    protected OrderItemCalculator orderItemCalculator;
    @Autowired
    @Qualifier("logService")
    protected ILogService logService;
    @Autowired
    @Qualifier("customerCouponService")
    private ICustomerCouponService customerCouponService;
    @Autowired
    @Qualifier("orderWorkFlowFacade")
    private OrderWorkFlowFacade orderWorkFlowFacade;
    @Autowired
    @Qualifier("orderWorkFlowUtil")
    private OrderWorkFlowUtil orderWorkFlowUtil;
    @Autowired
    @Qualifier("saleAction")
    protected SaleAction saleAction;
    @Autowired
    @Qualifier("orderSMSAction")
    private OrderSMSAction orderSMSAction;
    @Autowired
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    /**
     * Step order matters. Line calculation copies the order time, number and invoice type onto
     * lines, so defaults and numbering come first. The order-level calculation runs after the line
     * totals are on the order. The audit decision precedes both saves, so the AUDIT state it may
     * set is what gets persisted.
     */
    public Order createOrder(Order order) {
        // 填充默认值
        order.setOrderDate(order.getOrderDate() == null ? new Date() : order.getOrderDate());
        order.setFreeShipping(order.getFreeShipping() == null ? 0 : order.getFreeShipping());
        order.setShippingOptions(order.getShippingOptions() == null ? 0 : order.getShippingOptions());
        order.setOrderFreight(order.getOrderFreight() == null ? BigDecimal.ZERO : order.getOrderFreight());
        order.setOrderOther(order.getOrderOther() == null ? BigDecimal.ZERO : order.getOrderOther());
        order.setOrderCoupons(order.getOrderCoupons() == null ? BigDecimal.ZERO : order.getOrderCoupons());
        order.setOrderChange(order.getOrderChange() == null ? BigDecimal.ZERO : order.getOrderChange());
        // A default invoice type of 0 sends calcOrderItems down its untaxed branch.
        order.setInvoiceType(order.getInvoiceType() == null ? 0 : order.getInvoiceType());
        // 预处理(抽象方法)
        preDispose(order);
        // 生成订单时间和订单编号
        order.setOrderTime(orderService.generatorBillId(order));
        // The number is derived from the generated order time, so this must follow the previous
        // step.
        order.setOrderNumber(BillNumberGenerator.orderBillNumber(order.getOrderTime()));
        //计算订单明细
        orderItemCalculator.calcOrderItems(order);
        //计算订单
        orderCalculator.calcOrder(order);
        // The workflow configuration is fetched once and shared by the auto-audit decision and the
        // later stocking step.
        OrderWorkFlowCustom orderWorkFlowCustom = orderWorkFlowUtil.getOrderWorkFlowCustom(order);
        //根据订单工作流配置判断是否自动审核,审核后生成销售单
        isEntryAudit(order, orderWorkFlowCustom);

        // 保存订单明细
        orderItemService.saveBatch(order.getOrderItems());

        //保存订单
        orderService.save(order);

        //使用优惠券
        customerCouponService.useCoupon(order.getCouponId());

        //订单状态统计
        reportEnterpriseHistoryService.orderStatusStatistics(order, null);
        //后续自定义操作
        finalDispose(order);

        // The state is checked after finalDispose, so a state change made by a subclass there
        // decides whether the next workflow step runs.
        if (order.getOrderState().equals(OrderStatus.AUDIT)) {
            //如果订单进入审核状态下一步流程
            isEntryNextWorkFlow(order, orderWorkFlowCustom);
        }
        return order;
    }

    /**
     * Mall orders auto-audit when mallAudit is 0, or when it is 2 and no line's count exceeds its
     * sub-goods sell stock; e.g. count 5 against stock 4 blocks it. Valet orders auto-audit only
     * when audit is 0, and other order types are never auto-audited here.
     */
    private void isEntryAudit(Order order, OrderWorkFlowCustom orderWorkFlowCustom) {
        boolean isEntryAudit = false;
        int audit = orderWorkFlowCustom.getAudit();
        int mallAudit = orderWorkFlowCustom.getMallAudit();
        if (OrderType.MALL.equals(order.getOrderType())) {
            isEntryAudit = mallAudit == 0 || mallAudit == 2;
            if (mallAudit == 2) {//判断所有商品库存是否足够
                for (OrderItem orderItem : order.getOrderItems()) {
                    if (orderItem.getCommodityCount().compareTo(orderItem.getSubGoods().getSellTotalStock()) == 1) {
                        isEntryAudit = false;
                        break;
                    }
                }
            }
        } else if (OrderType.VALET.equals(order.getOrderType())) {
            isEntryAudit = audit == 0;
        }
        // On auto-audit, lines and order are marked AUDIT. The sale-out document, customer
        // statistics and the audit action on orderSMSAction all run before the order and its lines
        // are saved.
        if (isEntryAudit) {
            for (OrderItem orderItem : order.getOrderItems()) {
                orderItem.setOrderState(OrderStatus.AUDIT);
            }
            order.setOrderState(OrderStatus.AUDIT);

            //生成销售单
            saleAction.saleOut(order.getOrderItems());


            //销售统计
            reportCustomerHistoryService.orderWhenApprove(order);

            orderSMSAction.audit(order);
        }
    }


    /**
     * 进入下一个工作流
     */
    private void isEntryNextWorkFlow(Order order, OrderWorkFlowCustom orderWorkFlowCustom) {

        //无需财务审核
        if (orderWorkFlowCustom.getFinancialAudit() == 0) {
            // With no financial audit configured, the version resets to 0 and the state becomes
            // STOCKING. The order then enters the workflow facade under an order lock keyed by its
            // order time.
            order.setVersion(0);//重置版本号
            order.setOrderState(OrderStatus.STOCKING);
            //进入隐藏节点
            orderWorkFlowFacade.entry(RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString()), order);
        }
    }

    /**
     * 预处理
     */
    public abstract void preDispose(Order order);

    /**
     * 后续自定义操作
     */
    public abstract void finalDispose(Order order);

    /**
     * Customer and order number are always taken from the stored order. The log snapshot is cloned
     * after those two copies but before the fallbacks below, so it records the submitted values.
     * Null fields fall back to stored values, while payment, credit, arrearage, stock, sent-out
     * and refund figures are always the stored ones.
     */
    public void updateOrder(Order order) {
        Order orderInDb = orderService.getEntity(order);
        order.setCustomerId(orderInDb.getCustomerId());
        order.setOrderNumber(orderInDb.getOrderNumber());
        Order orderLog = (Order) order.clone();
        order.setOrderState(order.getOrderState() == null ? orderInDb.getOrderState() : order.getOrderState());
        order.setShippingOptions(order.getShippingOptions() == null ? orderInDb.getShippingOptions() : order.getShippingOptions());
        order.setFreeShipping(order.getFreeShipping() == null ? orderInDb.getFreeShipping() : order.getFreeShipping());
        order.setOrderFreight(order.getOrderFreight() == null ? orderInDb.getOrderFreight() : order.getOrderFreight());
        order.setOrderOther(order.getOrderOther() == null ? orderInDb.getOrderOther() : order.getOrderOther());
        order.setOrderCoupons(order.getOrderCoupons()==null?orderInDb.getOrderCoupons():order.getOrderCoupons());
        order.setOrderChange(order.getOrderChange() == null ? orderInDb.getOrderChange() : order.getOrderChange());
        order.setInvoiceType(order.getInvoiceType() == null ? orderInDb.getInvoiceType() : order.getInvoiceType());
        order.setTaxRate(order.getTaxRate() == null ? orderInDb.getTaxRate() : order.getTaxRate());
        order.setStandardTaxRate(order.getStandardTaxRate() == null ? orderInDb.getStandardTaxRate() : order.getStandardTaxRate());
        order.setOrderPayment(orderInDb.getOrderPayment());
        order.setOrderCredit(orderInDb.getOrderCredit());
        order.setOrderArrearage(orderInDb.getOrderArrearage());
        order.setUnconfirmed(orderInDb.getUnconfirmed());
        order.setStockCount(orderInDb.getStockCount());
        order.setStockPartitions(orderInDb.getStockPartitions());
        order.setSentOut(orderInDb.getSentOut());
        order.setRefundCount(orderInDb.getRefundCount());
        List<OrderItem> orderItemsInDb = orderItemService.listItemsByOrderId(order.getEnterpriseId(), order.getOrderTime());
        // With submitted lines, they are merged against the stored ones, which may throw for a
        // dropped returned line, then recalculated. All stored lines for the order are then
        // deleted and the whole list re-saved. Without submitted lines, the stored lines are kept,
        // goodsAmount is re-summed from their item amounts, and orderCount is copied. On that path
        // the no-tax total and itemNos are not recomputed.
        if (order.getOrderItems() != null && order.getOrderItems().size() > 0) {
            order.setOrderItems(orderItemCalculator.filterOrderItems(order.getOrderItems(), orderItemsInDb));
            orderItemCalculator.calcOrderItems(order);

            orderItemService.remove(new UpdateWrapper<OrderItem>().lambda()
                    .eq(OrderItem::getEnterpriseId, order.getEnterpriseId()).eq(OrderItem::getOrderTime, order.getOrderTime()));

            orderItemService.saveBatch(order.getOrderItems());
        } else {
            order.setOrderItems(orderItemsInDb);
            BigDecimal goodsAmount = BigDecimal.ZERO;
            for (int i = 0; i < order.getOrderItems().size(); i++) {
                goodsAmount = goodsAmount.add(order.getOrderItems().get(i).getItemAmount());
            }
            order.setGoodsAmount(goodsAmount);
            order.setOrderCount(orderInDb.getOrderCount());
        }

        // Order totals, difference, pay, stock and return statuses are recomputed before the
        // update, which matches on enterprise id and order time.
        orderCalculator.calcOrder(order);

        orderCalculator.calcDifference(order);

        orderCalculator.calcOrderPayStatus(order);

        orderCalculator.calcOrderStockStatus(order, order.getOrderItems());

        orderCalculator.calcOrderReturnStatus(order);

        orderService.update(order, new UpdateWrapper<Order>().lambda()
                .eq(Order::getEnterpriseId, order.getEnterpriseId()).eq(Order::getOrderTime, order.getOrderTime()));

        // The operation log stores the earlier snapshot alongside a bill reference built from the
        // order time and number.
        logService.enterpriseBusinessLog(order.getEnterpriseId(), order.getUpdateBy(), "订单-修改", orderLog.toString(), new Bill(order.getOrderTime(), BillType.ORDER, order.getOrderNumber()));
    }

}
