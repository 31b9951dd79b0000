/*
 * Reads refund orders of a dealer enterprise in two ways: a paged list whose range comes from the
 * query's time bounds, and a detail view. The detail path finds the single non-deleted refund row
 * for a refundTime and enterpriseId, then fills it in from the injected services with the dealer
 * name, the linked order, the item list with commodities, the customer, the handler and the
 * drawer. When no row matches, null is returned and no other service is called.
 */
package com.lordavel.smdh.modules.order.refund.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrder;
import com.lordavel.smdh.entity.vo.order.refund.wyeth.WyethRefundOrderQuery;
import com.lordavel.smdh.entity.vo.page.util.TimePartitionUtil;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;
import com.lordavel.smdh.modules.enterprise.wyeth.service.IDealersService;
import com.lordavel.smdh.modules.order.refund.wyeth.mapper.WyethRefundOrderMapper;
import com.lordavel.smdh.modules.order.refund.wyeth.service.IWyethRefundOrderItemService;
import com.lordavel.smdh.modules.order.refund.wyeth.service.IWyethRefundOrderService;
import com.lordavel.smdh.modules.order.wyeth.service.IWyethOrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 惠氏 退款单信息表 服务实现类
 * </p>
 *
 */
@Service("wyethRefundOrderService")
public class WyethRefundOrderServiceImpl extends ServiceImpl<WyethRefundOrderMapper, WyethRefundOrder> implements IWyethRefundOrderService {

    @Autowired
    @Qualifier("wyethRefundOrderItemService")
    private IWyethRefundOrderItemService wyethRefundOrderItemService;

    @Autowired
    @Qualifier("customerService")
    private ICustomerService customerService;

    @Autowired
    @Qualifier("wyethOrderService")
    private IWyethOrderService wyethOrderService;

    @Autowired
    @Qualifier("enterpriseUserService")
    private IEnterpriseUserService enterpriseUserService;

    @Autowired
    private IDealersService dealersService;

    /**
     * 根据关键词和时间分页查询退款订单列表
     *
     * @param page
     * @param wyethRefundOrderQuery
     * @return
     */
    @Override
    public IPage<WyethRefundOrder> pageRefundOrderList(IPage<WyethRefundOrder> page, WyethRefundOrderQuery wyethRefundOrderQuery) {
        // The query's start and end times are first turned into partition values, then into the
        // Long bounds the mapper SQL uses to limit the range.
        Long startPartition = TimeUtil.billId16_AnyDateEarly(TimePartitionUtil.startTimePartition(wyethRefundOrderQuery));
        Long endPartition = TimeUtil.billId16_AnyDateEnd(TimePartitionUtil.endTimePartition(wyethRefundOrderQuery));
        // enterpriseId is passed both on its own and inside the whole query object, so the SQL can
        // read either.
        return baseMapper.pageRefundOrderList(page, wyethRefundOrderQuery.getEnterpriseId(), startPartition, endPartition, wyethRefundOrderQuery);
    }

    /**
     * 获取退款订单详情，订单商品，客户，经销商，理货员，司机
     *
     * @param refundTime   退款单id
     * @param enterpriseId 经销商Id
     * @return
     */
    @Override
    public WyethRefundOrder getRefundOrderInfo(Long refundTime, String enterpriseId) {
        QueryWrapper<WyethRefundOrder> qw = new QueryWrapper<>();
        // delFlag 0 keeps rows marked deleted out; with both keys fixed, getOne throws if more
        // than one row still matches.
        qw.lambda().eq(WyethRefundOrder::getRefundTime, refundTime).eq(WyethRefundOrder::getEnterpriseId, enterpriseId).eq(WyethRefundOrder::getDelFlag, 0);
        WyethRefundOrder wyethRefundOrder = this.getOne(qw);
        Dealers dealers;

        // With no matching row every lookup below is skipped and null is returned.
        if (null != wyethRefundOrder) {
            dealers = dealersService.getByEnterpriseId(wyethRefundOrder.getEnterpriseId());
            // The enterprise name is set only when a dealer exists for the refund's enterpriseId;
            // otherwise it keeps whatever the row held.
            if (null != dealers)
                wyethRefundOrder.setEnterpriseName(dealers.getName());
            // The linked order is found by the refund's orderTime; the caller's enterpriseId
            // equals the row's because the query above filtered on it.
            wyethRefundOrder.setWyethOrder(wyethOrderService.getOrderInfo(wyethRefundOrder.getOrderTime(), enterpriseId));
            // Each returned item already carries its commodity, filled by the item service.
            wyethRefundOrder.setWyethItemList(wyethRefundOrderItemService.listRefundOrderItem(wyethRefundOrder.getEnterpriseId(), refundTime));
            wyethRefundOrder.setCustomer(customerService.getById(wyethRefundOrder.getCustomerId()));
            // Handler and drawer are both enterprise users, looked up by their own ids; either may
            // come back null.
            wyethRefundOrder.setHandler(enterpriseUserService.getById(wyethRefundOrder.getHandlerId()));
            wyethRefundOrder.setDrawer(enterpriseUserService.getById(wyethRefundOrder.getDrawerId()));
        }
        return wyethRefundOrder;
    }
}
