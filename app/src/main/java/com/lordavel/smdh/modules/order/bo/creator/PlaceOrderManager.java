/*
 * Creates, updates and splits orders: placeOrder checks the type and customer and passes the order
 * to the mall or valet template by its type, while updateOrder and splitOrder always use the valet
 * template. Each public method runs in one transaction that rolls back on RuntimeException. The
 * update and split methods also carry @RedisLock with a Lock argument that their bodies never
 * read.
 */
package com.lordavel.smdh.modules.order.bo.creator;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.ShippingOptions;
import com.lordavel.smdh.modules.order.bo.creator.template.PlaceMallOrder;
import com.lordavel.smdh.modules.order.bo.creator.template.PlaceValetOrder;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeOrderManager")
public class PlaceOrderManager {

    @Autowired
    @Qualifier("placeMallOrder")
    private PlaceMallOrder placeMallOrder;

    @Autowired
    @Qualifier("placeValetOrder")
    private PlaceValetOrder placeValetOrder;

    /**
     * Returns null, and creates nothing, when the type is missing or the customer id is null or
     * equals "0". An order whose type is neither MALL nor VALET comes back as passed in, also
     * without being created.
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public Order placeOrder(Order order) {

        // 不管商城还是代客下单, 都必须有有效的客户才能下单
        if (null == order.getOrderType()) return null;
        if (null == order.getCustomerId() || order.getCustomerId().equals("0")) return null;

        if (OrderType.MALL.equals(order.getOrderType())) {
            order = placeMallOrder.createOrder(order);
        } else if (OrderType.VALET.equals(order.getOrderType())) {
            order = placeValetOrder.createOrder(order);
        }
        return order;
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateOrder(Lock lock, Order order) {
        placeValetOrder.updateOrder(order);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void splitOrder(Lock lock, Order originOrder, Order deriveOrder) {
        // Change is zeroed on the origin before it is saved and is not copied to the derived
        // order. Both writes share this method's transaction, so a RuntimeException from
        // createOrder below also rolls back this update.
        originOrder.setOrderChange(BigDecimal.ZERO);
        placeValetOrder.updateOrder(originOrder);

        // The customer always comes from the origin. Invoice type, tax rates, order state and
        // shipping option come from the origin only where the derived order leaves them null.
        deriveOrder.setCustomerId(originOrder.getCustomerId());
        deriveOrder.setInvoiceType(deriveOrder.getInvoiceType() == null ? originOrder.getInvoiceType() : deriveOrder.getInvoiceType());
        deriveOrder.setTaxRate(deriveOrder.getTaxRate() == null ? originOrder.getTaxRate() : deriveOrder.getTaxRate());
        deriveOrder.setStandardTaxRate(deriveOrder.getStandardTaxRate() == null ? originOrder.getStandardTaxRate() : deriveOrder.getStandardTaxRate());
        deriveOrder.setOrderState(deriveOrder.getOrderState() == null ? originOrder.getOrderState() : deriveOrder.getOrderState());
        deriveOrder.setShippingOptions(deriveOrder.getShippingOptions() == null ? originOrder.getShippingOptions() : deriveOrder.getShippingOptions());
        // Shipping is normalised as in OrderCalculator.calcOrder. For example, if the derived
        // option is null and the origin's is CARGO_TERMINAL with terminal 7, the derived order
        // gets CARGO_TERMINAL, terminal 7 and no logistics company.
        if (ShippingOptions.CARGO_TERMINAL.equals(deriveOrder.getShippingOptions())) {
            deriveOrder.setLogisticsCompanyId(null);
            deriveOrder.setCargoTerminalId(deriveOrder.getCargoTerminalId() == null ? originOrder.getCargoTerminalId() : deriveOrder.getCargoTerminalId());
        } else {
            deriveOrder.setShippingOptions(ShippingOptions.LOGISTICS);
            deriveOrder.setCargoTerminalId(null);
            deriveOrder.setLogisticsCompanyId(deriveOrder.getLogisticsCompanyId() == null ? originOrder.getLogisticsCompanyId() : deriveOrder.getLogisticsCompanyId());
        }

        // The created derived order is not returned to the caller.
        placeValetOrder.createOrder(deriveOrder);
    }
}
