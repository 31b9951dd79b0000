/*
 * Reads and updates orders, each identified by enterprise id plus order time, through MyBatis-Plus
 * and a set of related services. getEntity does the composite-key lookup and rejects deleted rows.
 * getEntityRelated and chanageDrawer both start from that lookup. Handler and drawer changes run
 * under @RedisLock inside a transaction and use conditional updates, so a row that changed in
 * between updates nothing and raises a BusinessException. A drawer change also adjusts the
 * pending-order counter through pendingOrderPub. The remaining methods turn date ranges into
 * bill-id bounds for paged queries, attach items and commodities to shop orders, and assemble
 * per-day report maps and per-customer status counts.
 */
package com.lordavel.smdh.modules.order.service.base;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;
import com.lordavel.smdh.entity.vo.order.result.shopOrder.OrderItemSaveReq;
import com.lordavel.smdh.entity.vo.order.result.shopOrder.OrderSaveReq;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;
import com.lordavel.smdh.modules.erp.pub.PendingOrderPub;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.logistics.service.ICargoTerminalService;
import com.lordavel.smdh.modules.logistics.service.ILogisticsCompanyService;
import com.lordavel.smdh.modules.order.mapper.OrderMapper;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderService;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;
import com.lordavel.smdh.modules.report.service.IReportService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订单 服务实现类
 * </p>
 *
 */
@Service("orderService")
public class OrderServiceImpl extends ServiceImpl<OrderMapper, Order> implements IOrderService {
    @Autowired
    @Qualifier("orderItemService")
    protected IOrderItemService orderItemService;

    @Autowired
    @Qualifier("orderPayRecordService")
    protected IOrderPayRecordService orderPayRecordService;

    @Autowired
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("reportService")
    private IReportService reportService;

    @Autowired
    @Qualifier("refundOrderService")
    private IRefundOrderService refundOrderService;

    @Autowired
    @Qualifier("customerService")
    protected ICustomerService customerService;

    @Autowired
    @Qualifier("logisticsCompanyService")
    protected ILogisticsCompanyService logisticsCompanyService;

    @Autowired
    @Qualifier("cargoTerminalService")
    private ICargoTerminalService cargoTerminalService;

    @Autowired
    @Qualifier("enterpriseUserService")
    protected IEnterpriseUserService enterpriseUserService;

    @Autowired
    @Qualifier("redisIdGenerator")
    protected RedisIdGenerator redisIdGenerator;

    @Autowired
    @Qualifier("billAttachmentService")
    protected IBillAttachmentService billAttachmentService;

    @Autowired
    @Qualifier("goodsCommodityListService")
    protected IGoodsCommodityListService goodsCommodityListService;

    @Autowired
    @Qualifier("logService")
    private ILogService logService;

    // 注入待处理订单推送类
    @Autowired
    @Qualifier("pendingOrderPub")
    private PendingOrderPub pendingOrderPub;

    @Override
    public Order getEntity(Order order) {
        // Looks up the order by its composite key of enterprise id and order time. At most one row
        // is expected.
        QueryWrapper<Order> qw = new QueryWrapper<>();
        qw.lambda().eq(Order::getEnterpriseId, order.getEnterpriseId());
        qw.lambda().eq(Order::getOrderTime, order.getOrderTime());
        Order orderInDb = this.getOne(qw);
        // A delFlag of 1 marks a deleted order, which is rejected with a BusinessException that
        // has no error code. A missing order returns null instead.
        if (orderInDb != null && orderInDb.getDelFlag().equals(1)) {
            throw new BusinessException();
        }
        return orderInDb;
    }

    /**
     * 增加：items，以及
     *
     * @param order
     * @return
     */
    @Override
    public Order getEntityRelated(Order order) {
        // Returns null when getEntity finds nothing. Otherwise it fills the items, customer,
        // handler, drawer, attachments and the one logistics target on the loaded order.
        Order orderTotalFactor = this.getEntity(order);
        if (null != orderTotalFactor) {
            // 查询订单条目列表
            orderTotalFactor.setOrderItems(orderItemService.listItemsRelatedByOrderId(orderTotalFactor.getEnterpriseId(),
                    orderTotalFactor.getOrderTime()));
            // 查询客户
            orderTotalFactor.setCustomer(customerService.getById(orderTotalFactor.getCustomerId()));
            // 经手人
            orderTotalFactor.setHandler(enterpriseUserService.getById(orderTotalFactor.getHandlerId()));
            // 制单
            orderTotalFactor.setDrawer(enterpriseUserService.getById(orderTotalFactor.getDrawerId()));
            // 订单附件
            orderTotalFactor.setBillAttachmentList(billAttachmentService
                    .listBillAttachmentByBillId(orderTotalFactor.getEnterpriseId(), orderTotalFactor.getOrderTime(), 1));
            // 物流类型 1：货运站-》CargoTerminal 2：物流公司-》LogisticsCompany
            if (orderTotalFactor.getShippingOptions() == 1) {
                // Only a shippingOptions value of 1 loads a cargo terminal. Every other value, 2
                // included, loads a logistics company.
                orderTotalFactor.setCargoTerminal(cargoTerminalService.getById(orderTotalFactor.getCargoTerminalId()));
            } else {
                orderTotalFactor.setLogisticsCompany(logisticsCompanyService.getById(orderTotalFactor.getLogisticsCompanyId()));
            }
        }
        return orderTotalFactor;
    }

    /**
     * 查询订单单身列表
     *
     * @return 订单(分页)
     */
    public IPage<Order> listOrder(IPage<Order> page, String enterpriseId, Date startDate, Date endDate, OrderQuery orderQuery) {
        // 查询参数处理
        Long startPartition = TimeUtil.billId16_AnyDateEarly(startDate);
        // Both dates are turned into bill-id bounds, because the mapper filters orders by that id
        // range rather than by calendar date.
        Long endPartition = TimeUtil.billId16_AnyDateEnd(endDate);
        // 执行查询
        return baseMapper.listOrder(page, enterpriseId, startPartition, endPartition, orderQuery);
    }

    /**
     * 修改经手人
     *
     * @param lock
     * @param order
     * @param handler
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void changeHandler(Lock lock, Order order, EnterpriseUser handler) {
        // The caller's order object is changed in place, so its handler id is also the value that
        // gets written and logged.
        order.setHandlerId(handler.getId());
        UpdateWrapper<Order> uw = new UpdateWrapper<>();
        uw.lambda().eq(Order::getEnterpriseId, order.getEnterpriseId());
        uw.lambda().eq(Order::getOrderTime, order.getOrderTime());
        // The update only matches orders that are neither locked nor deleted.
        uw.lambda().eq(Order::getLocked, 0);
        uw.lambda().eq(Order::getDelFlag, 0);
        // When a positive handler is assigned, the row must still have handler 0, so an existing
        // handler is never overwritten. Example: assigning handler 5 to a row that holds handler 3
        // matches no row. A handler id of 0 or less adds no such condition.
        if (order.getHandlerId() > 0) {
            uw.lambda().eq(Order::getHandlerId, 0);
        }
        // update returns false when no row matched, and that is reported as VERSION_EXCEPTION.
        if (!this.update(order, uw)) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);// 乐观锁失败
        }
        // The business log is written only after a successful update. Its bill number is derived
        // from the order time.
        logService.enterpriseBusinessLog(order.getEnterpriseId(), order.getUpdateBy(), "订单-修改经手人", order.toString(),
                new Bill(order.getOrderTime(), BillType.ORDER, BillNumberGenerator.orderBillNumber(order.getOrderTime())));
    }

    /**
     * 修改制单人
     *
     * @param order
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void chanageDrawer(Lock lock, Order order) {
        // The current row is read first so the earlier drawer and order type are known before they
        // are overwritten.
        Order orderInDb = this.getEntity(order);
        // 判断是不是在待处理中,如果是再去推送信息
        boolean pushMsg = false;
        // The pending counter only applies to mall orders that had no drawer yet, whether the
        // drawer is null or 0.
        if (orderInDb.getOrderType().equals(OrderType.MALL) && (orderInDb.getDrawerId() == null || orderInDb.getDrawerId().equals(0))) {
            pushMsg = true;
        }
        // The where clause comes from an Order built from the loaded row. MyBatis-Plus turns its
        // non-null fields into equality conditions, so the update fails if those fields changed
        // since the read.
        if (!this.update(order, new UpdateWrapper<>(new Order(orderInDb)))) {
            throw new BusinessException();
        }
        // 制单如果以前为0, 修改为大于0的,绑定了制单人,
        if (pushMsg) {
            // The counter is decremented only after the update succeeded, so a failed update
            // leaves it unchanged.
            pendingOrderPub.decr(orderInDb.getEnterpriseId());
        }
    }

    public Long countPendingOrders(String enterpriseId) {
        return baseMapper.countPendingOrders(enterpriseId);
    }

    @Override
    public Long generatorBillId(Order order) {
        // A missing order date defaults to now and is written back onto the order, so the caller
        // sees the date the id was based on.
        if (order.getOrderDate() == null) {
            order.setOrderDate(new Date());
        }
        // The id comes from the Redis-backed generator under the "order" key, for the order's
        // enterprise and date.
        return redisIdGenerator.get16BillId(baseMapper, order.getEnterpriseId(), "order", order.getOrderDate());
    }

    /**
     * 查询订单单身列表-商城
     *
     * @return 订单(分页)
     */
    public IPage<Order> listShopOrder(IPage<Order> page, Order order) {
        // 执行查询
        IPage<Order> orderIPage = baseMapper.listShopOrder(page, order);
        // Each order on the page costs one item query, and each item costs one commodity lookup.
        List<Order> listOrder = orderIPage.getRecords();
        if (null != listOrder && listOrder.size() > 0) {
            for (Order order1 : listOrder) {
                List<OrderItem> orderItemList = orderItemService.listItemsByOrderId(order1.getEnterpriseId(), order1.getOrderTime());
                if (orderItemList.size() > 0) {
                    for (OrderItem orderItem : orderItemList) {
                        orderItem.setSubGoods(this.goodsCommodityListService.getById(orderItem.getCommodityId()));
                    }
                }
                order1.setOrderItems(orderItemList);
            }
        }
        // The records were enriched in place, so the same list is set back on the page.
        orderIPage.setRecords(listOrder);
        return orderIPage;
    }

    /**
     * A null request does nothing. Blank remark fields are left out of the set clause, so existing
     * values are kept.
     */
    public void editRemark(OrderSaveReq saveReq) {
        UpdateWrapper<Order> uw = new UpdateWrapper<>();
        if (null != saveReq) {
            if (StringUtils.isNotBlank(saveReq.getOrderRemarks()))
                uw.lambda().set(Order::getOrderRemarks, saveReq.getOrderRemarks());
            if (StringUtils.isNotBlank(saveReq.getLogisticsComment()))
                uw.lambda().set(Order::getLogisticsComment, saveReq.getLogisticsComment());
            // The order is matched by the enterprise id and order time from the request.
            uw.lambda().eq(Order::getEnterpriseId, saveReq.getEnterpriseId());
            uw.lambda().eq(Order::getOrderTime, saveReq.getOrderTime());
            // 更新基础单据基础
            update(new Order(), uw);

            // 更新订单条目
            List<OrderItemSaveReq> itemSeqList = saveReq.getItemSaveReqList();
            if (null != itemSeqList && itemSeqList.size() > 0) {
                // 这里赋值订单条目备注信息
                for (OrderItemSaveReq orderItemSaveReq : itemSeqList) {
                    // 执行更新
                    UpdateWrapper<OrderItem> uwitem = new UpdateWrapper<>();
                    // Items with a blank remark are skipped. Each of the others is updated on its
                    // own, using the order time, object id and enterprise id carried on that item
                    // request.
                    if (StringUtils.isNotBlank(orderItemSaveReq.getItemRemark())) {
                        uwitem.lambda().set(OrderItem::getItemRemark, orderItemSaveReq.getItemRemark());
                        uwitem.lambda().eq(OrderItem::getOrderTime, orderItemSaveReq.getOrderTime());
                        uwitem.lambda().eq(OrderItem::getObjectId, orderItemSaveReq.getObjectId());
                        uwitem.lambda().eq(OrderItem::getEnterpriseId, orderItemSaveReq.getEnterpriseId());
                        orderItemService.update(new OrderItem(), uwitem);
                    }
                }
            }
        }
    }

    /**
     * 获取开始日期和结束日期中间日期范围
     *
     * @param startTime
     * @param endTime
     * @param enterpriseId
     * @return
     */
    public List<Map<String, Object>> countOrderReport(String startTime, String endTime, String enterpriseId) {
        // Builds one map per row returned by the mapper, adding that day's refund figures to the
        // order figures.
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        DateUtils.parseDate(startTime);
        List<Order> list = baseMapper.countOrderReport(startTime, endTime, enterpriseId);
        if (null != list && list.size() > 0) {
            for (Order order : list) {
                Map<String, Object> map = new HashMap<String, Object>();
                // The formatted date serves both as the refund lookup key and as the "orderDate"
                // value in the map.
                String orderDate = DateUtils.formatDate(order.getOrderDate());
                // 根据企业ID和日期获取当天数据
                ReportData reportData = reportService.getRefundReportForOneDay(enterpriseId, orderDate);
                // Days without refund data get 0 for both refund fields. The map still always has
                // the same five keys.
                if (null != reportData) {
                    map.put("refundAmount", reportData.getAmount()); //退货金额
                    map.put("refundCount", reportData.getCount());
                } else {
                    map.put("refundAmount", 0); //退货金额
                    map.put("refundCount", 0);
                }
                map.put("orderDate", orderDate); //日期
                map.put("orderAmount", order.getOrderAmount()); //订单金额
                map.put("orderCount", order.getOrderCount()); //订单数量
                mapList.add(map);
            }
        }
        return mapList;
    }

    /**
     * 客户的订单数：待付款（未付清）、待发货（已审核未发货）、待收货（已发货未收货）、退货中（退货单未完结）
     */
    public Map<String, Integer> countCustomer(String enterpriseId, Integer customerId) {
        // Each order count starts from a fresh customerOrders wrapper, because wrapper conditions
        // accumulate and sharing one would combine all the filters.
        Map<String, Integer> map = new HashMap<String, Integer>();
        // waitPay counts orders that are not cancelled and whose pay state is unpaid or partially
        // paid.
        map.put("waitPay", count(customerOrders(enterpriseId, customerId).ne(Order::getOrderState, OrderStatus.CANCEL)
                .in(Order::getOrderPayState, OrderPayStatus.UNPAID, OrderPayStatus.PARTIALLY_PAID)));
        // SQL BETWEEN is inclusive, so waitSend counts every order state from AUDIT through
        // STOCK_READY, in the order of the status values.
        map.put("waitSend", count(customerOrders(enterpriseId, customerId)
                .between(Order::getOrderState, OrderStatus.AUDIT, OrderStatus.STOCK_READY)));
        map.put("waitGoods", count(customerOrders(enterpriseId, customerId).eq(Order::getOrderState, OrderStatus.DELIVER_GOODS)));
        // Refunds are counted from the refund table, for non-deleted refund orders in the NEW or
        // AUDIT state.
        map.put("refundGoods", refundOrderService.count(new QueryWrapper<RefundOrder>().lambda()
                .eq(RefundOrder::getEnterpriseId, enterpriseId).eq(RefundOrder::getCustomerId, customerId)
                .eq(RefundOrder::getDelFlag, "0").in(RefundOrder::getRefundState, RefundOrderStatus.NEW, RefundOrderStatus.AUDIT)));
        return map;
    }

    /**
     * Shared base filter: the enterprise, the customer and non-deleted orders. The customer id is
     * compared as text, so 42 becomes "42".
     */
    private LambdaQueryWrapper<Order> customerOrders(String enterpriseId, Integer customerId) {
        return new QueryWrapper<Order>().lambda().eq(Order::getEnterpriseId, enterpriseId)
                .eq(Order::getCustomerId, String.valueOf(customerId)).eq(Order::getDelFlag, 0);
    }

}
