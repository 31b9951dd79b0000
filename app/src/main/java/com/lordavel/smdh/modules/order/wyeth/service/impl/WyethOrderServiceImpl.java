/*
 * Serves order data for dealer enterprises, reading through the inherited MyBatis-Plus
 * `baseMapper` and enriching rows with lookups from the injected services. Paged queries first
 * turn the request's time range into Long partition bounds. For each page row that has stock
 * partitions, a follow-up query collects warehouse names. Single-order reads resolve related
 * entities one lookup at a time. Stock listings additionally build a readable spec string per
 * commodity. Locking writes a single flag for the order identified by order time plus enterprise
 * id.
 */
package com.lordavel.smdh.modules.order.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.wyeth.WyethOrder;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderOutletsQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderStockVo;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderVo;
import com.lordavel.smdh.entity.vo.page.util.TimePartitionUtil;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;
import com.lordavel.smdh.modules.enterprise.wyeth.service.IDealersService;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.logistics.service.ICargoTerminalService;
import com.lordavel.smdh.modules.logistics.service.ILogisticsCompanyService;
import com.lordavel.smdh.modules.order.wyeth.mapper.WyethOrderMapper;
import com.lordavel.smdh.modules.order.wyeth.service.IWyethOrderService;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service(value = "wyethOrderService")
public class WyethOrderServiceImpl extends ServiceImpl<WyethOrderMapper, WyethOrder> implements IWyethOrderService {

    @Autowired
    @Qualifier(value = "orderStockService")
    private IOrderStockService orderStockService;

    @Autowired
    @Qualifier(value = "orderService")
    private IOrderService orderService;


    @Autowired
    @Qualifier("orderItemService")
    protected IOrderItemService orderItemService;

    @Autowired
    @Qualifier("orderPayRecordService")
    protected IOrderPayRecordService orderPayRecordService;

    @Autowired
    @Qualifier(value = "reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Autowired
    @Qualifier(value = "reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("customerService")
    protected ICustomerService customerService;

    @Autowired
    @Qualifier("logisticsCompanyService")
    protected ILogisticsCompanyService logisticsCompanyService;

    @Autowired
    @Qualifier(value = "cargoTerminalService")
    private ICargoTerminalService cargoTerminalService;


    @Autowired
    @Qualifier("enterpriseUserService")
    protected IEnterpriseUserService enterpriseUserService;

    @Autowired
    @Qualifier("redisIdGenerator")
    protected RedisIdGenerator redisIdGenerator;

    @Autowired
    @Qualifier(value = "billAttachmentService")
    protected IBillAttachmentService billAttachmentService;

    @Autowired
    @Qualifier(value = "goodsCommodityListService")
    protected IGoodsCommodityListService goodsCommodityListService;

    @Autowired
    private IDealersService dealersService;

    @Override
    public IPage<WyethOrderVo> pageOrderList(IPage<WyethOrderVo> page, WyethOrderQueryReq wyethOrderQueryReq) {

        // Bounds come from the request's start and end times, turned into Longs by the early and
        // end variants of the `TimeUtil` conversion, so the mapper gets an inclusive low and high
        // partition for the range.
        Long startPartition = TimeUtil.billId16_AnyDateEarly(TimePartitionUtil.startTimePartition(wyethOrderQueryReq));
        Long endPartition = TimeUtil.billId16_AnyDateEnd(TimePartitionUtil.endTimePartition(wyethOrderQueryReq));

        // The enterprise id is passed on its own as well as inside the full request, so the mapper
        // can filter on it directly.
        IPage<WyethOrderVo> iPage = baseMapper.pageOrderList(page, wyethOrderQueryReq.getEnterpriseId(), startPartition, endPartition, wyethOrderQueryReq);

        List<WyethOrderVo> list = iPage.getRecords();
        // An empty page is returned as is, with no further queries.
        if (list.size() > 0) {
            for (WyethOrderVo vo : list) {
                // Only rows with a non-blank stock partition string trigger the extra stock query,
                // which runs once per such row.
                if (StringUtils.isNotBlank(vo.getStockPartitions())) {
                    List<WyethOrderStockVo> stockVoList = baseMapper.listStocksRelatedByOrderId(vo.getStockPartitions(), vo.getOrderTime(), vo.getEnterpriseId());
                    if (stockVoList.size() > 0) {
                        StringBuffer ss = new StringBuffer();
                        for (WyethOrderStockVo wyethOrderStockVo : stockVoList) {
                            // Each warehouse name gets a trailing semicolon, so stocks in
                            // warehouses A and B give "A;B;".
                            ss.append(wyethOrderStockVo.getWarehouseName() + ";");
                        }
                        // When the stock query finds nothing, the warehouse field is left unset
                        // rather than set to an empty string.
                        vo.setStockPartitionsWarehouse(ss.toString());
                    }
                }
            }
        }
        return iPage;


    }

    @Override
    public IPage<WyethOrderVo> pageOutletsOrderList(IPage<WyethOrderVo> page, WyethOrderOutletsQueryReq outletsQueryReq) {

        Long startPartition = TimeUtil.billId16_AnyDateEarly(TimePartitionUtil.startTimePartition(outletsQueryReq));
        Long endPartition = TimeUtil.billId16_AnyDateEnd(TimePartitionUtil.endTimePartition(outletsQueryReq));

        // Unlike the dealer listing, no separate enterprise id is passed, and rows are returned
        // without stock enrichment.
        return baseMapper.pageOutletsOrderList(page, startPartition, endPartition, outletsQueryReq);
    }

    @Override
    public WyethOrder getOrderInfo(Long orderTime, String enterpriseId) {

        QueryWrapper<WyethOrder> qw = new QueryWrapper<>();
        // The `Order` getter references compile against the `WyethOrder` wrapper because
        // `WyethOrder` is a subtype of `Order`. Order time plus enterprise id select the order.
        qw.lambda().eq(Order::getOrderTime, orderTime).eq(Order::getEnterpriseId, enterpriseId);

        //判断当前操作的订单是否已被删除
        WyethOrder wyethOrderInDb = this.getOne(qw);
        // A found row whose delete flag equals 1 aborts the read with a `BusinessException` that
        // carries no message.
        if (null != wyethOrderInDb && wyethOrderInDb.getDelFlag().equals(1)) {
            //抛出异常，已删除
            throw new BusinessException();
        }

        // A second query with the same wrapper supplies the object that is enriched and returned,
        // and it is null when no row matches.
        WyethOrder wyethOrder = this.getOne(qw);

        if (null != wyethOrder) {
            Dealers dealers = dealersService.getByEnterpriseId(wyethOrder.getEnterpriseId());
            if (null != dealers) {
                wyethOrder.setEnterpriseName(dealers.getName());
            }
            // Copies the stored `locked` value into the `locking` field exposed to callers.
            wyethOrder.setLocking(wyethOrder.getLocked());
            wyethOrder.setOrderItems(orderItemService.listItems(wyethOrder.getEnterpriseId(), wyethOrder.getOrderTime()));
            wyethOrder.setCustomer(customerService.getById(wyethOrder.getCustomerId()));
            wyethOrder.setHandler(enterpriseUserService.getById(wyethOrder.getHandlerId()));
            wyethOrder.setDrawer(enterpriseUserService.getById(wyethOrder.getDrawerId()));
            // The attachment lookup is keyed by enterprise id and order time, with a fixed type
            // argument of 1.
            wyethOrder.setBillAttachmentList(billAttachmentService.listBillAttachmentByBillId(wyethOrder.getEnterpriseId(), wyethOrder.getOrderTime(), 1));
            // A shipping option of 1 loads the cargo terminal, and any other value loads the
            // logistics company instead, so only one of the two is filled.
            if (wyethOrder.getShippingOptions() == 1) {
                wyethOrder.setCargoTerminal(cargoTerminalService.getById(wyethOrder.getCargoTerminalId()));
            } else {
                wyethOrder.setLogisticsCompany(logisticsCompanyService.getById(wyethOrder.getLogisticsCompanyId()));
            }
        }
        // Returns null when no order matches, and the enrichment calls are then skipped.
        return wyethOrder;
    }

    @Override
    public Boolean orderLocking(Long orderTime, String enterpriseId, String isLock) {
        // Only `locked` is set on this otherwise empty entity, so under MyBatis-Plus's default
        // non-null field strategy the update writes just that column.
        WyethOrder wyethOrder = new WyethOrder();
        // The string "1" locks the order, and any other value, including null, unlocks it.
        if ("1".equals(isLock)) {
            wyethOrder.setLocked(1);
        } else {
            wyethOrder.setLocked(0);
        }
        UpdateWrapper<WyethOrder> qw = new UpdateWrapper<>();
        qw.lambda().eq(Order::getOrderTime, orderTime).eq(Order::getEnterpriseId, enterpriseId);
        // Updates every row matching the order time and enterprise id, and the result reports
        // whether the update succeeded.
        return update(wyethOrder, qw);
    }

    @Override
    public Order listOrderPayments(Long orderTime, String enterpriseId) {
        // Delegates with the arguments swapped into the enterprise-id-first order that the payment
        // service expects.
        return orderPayRecordService.listOrderPayments(enterpriseId, orderTime);
    }

    @Override
    public List<WyethOrderStockVo> listStocksRelatedByOrderId(Long orderTime, String enterpriseId) {
        QueryWrapper<Order> qw = new QueryWrapper<>();
        qw.lambda().eq(Order::getOrderTime, orderTime).eq(Order::getEnterpriseId, enterpriseId);
        // The stock partition string is read through the generic order service rather than the
        // Wyeth mapper.
        Order order = orderService.getOne(qw);
        // Starts as an empty list, so a missing order or blank partitions yields an empty result
        // rather than null.
        List<WyethOrderStockVo> list = new ArrayList<>();
        if (null != order && StringUtils.isNotBlank(order.getStockPartitions())) {
            list = baseMapper.listStocksRelatedByOrderId(order.getStockPartitions(), orderTime, enterpriseId);
            if (list.size() > 0) {
                for (WyethOrderStockVo stock : list) {
                    GoodsCommodityList commodityList = goodsCommodityListService.getById(stock.getCommodityId());
                    if (null != commodityList) {
                        String spec = "";
                        // Only the spec names are checked. With names Color and Size and values
                        // Red and L, the spec becomes "Color:Red Size:L", and with only the first
                        // name it becomes "Color:Red".
                        if (commodityList.getSpecName1() != null && commodityList.getSpecName2() != null) {
                            spec = commodityList.getSpecName1() + ":" + commodityList.getSpecValue1() + " " + commodityList.getSpecName2() + ":" + commodityList.getSpecValue2();
                        } else if (commodityList.getSpecName1() != null) {
                            spec = commodityList.getSpecName1() + ":" + commodityList.getSpecValue1();
                        } else if (commodityList.getSpecName2() != null) {
                            spec = commodityList.getSpecName2() + ":" + commodityList.getSpecValue2();
                        }
                        // Stays an empty string when neither spec name is present.
                        stock.setSpec(spec);
                    }
                    // Set even when the commodity lookup returned null.
                    stock.setCommodityList(commodityList);

                    // The current value of the customer field is used as the lookup key, then
                    // replaced with the loaded `Customer`.
                    Customer customer = customerService.getById(stock.getCustomer());
                    stock.setCustomer(customer);

                    // The holder id resolves to the enterprise user stored as the stock's user.
                    // Together with the commodity and customer lookups, this makes three service
                    // calls per stock row.
                    EnterpriseUser user = enterpriseUserService.getById(stock.getHolderId());
                    stock.setStockUser(user);

                }
            }
        }
        return list;
    }

    @Override
    public WyethOrderVo getOrderCheckInfo(Long orderTime, String enterpriseId) {
        // Passed straight to the mapper with no delete check or enrichment.
        return baseMapper.getOrderCheckInfo(orderTime,enterpriseId);
    }


}
