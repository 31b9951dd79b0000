/*
 * Derives the money and status fields of order lines and rolls their totals up onto the owning
 * order. calcOrderItems copies header fields onto each line, loads its sub-goods record, and
 * prices the line with or without a tax split depending on the invoice type. It then sums the
 * amounts, the counts and a comma-joined item-number list onto the order. filterOrderItems merges
 * stored stock, delivery and return quantities into a resubmitted line list and recomputes
 * statuses through the three calc*Status methods. It rejects the edit when a dropped line is not
 * in NORMAL return state.
 */
package com.lordavel.smdh.modules.order.bo.creator.calculator;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.status.item.OrderItemDeliveryStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderReturnStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStockStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderItemCalculator")
public class OrderItemCalculator {

    @Autowired
    @Qualifier("orderItemService")
    private IOrderItemService orderItemService;
    @Autowired
    @Qualifier("subGoodsStatisticsService")
    private ISubGoodsStatisticsService subGoodsStatisticsService;


    /**
     * Decimal places for the tax-exclusive price and discount-ratio divisions below, which round
     * toward positive infinity.
     */
    public static final int DISCOUNT_SCALE = 8;

    /**
     * Works in place on the order and its lines, overwriting any earlier results. Each line's
     * commodity count, tax-inclusive price and unit price are dereferenced, so they must be
     * non-null. The order's tax rate must be set whenever the invoice type is non-zero.
     */
    public void calcOrderItems(Order order) {
        BigDecimal goodsAmount = BigDecimal.ZERO;
        BigDecimal orderCount = BigDecimal.ZERO;
        BigDecimal orderAmountNotax = BigDecimal.ZERO;
        StringBuilder itemNos = new StringBuilder();
        List<OrderItem> orderItems = order.getOrderItems();
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem orderItem = orderItems.get(i);

            //商品信息
            if (orderItem.getObjectId() == null)
                orderItem.setObjectId(orderItemService.getMaxId());
            // Only lines without an id get a fresh one from getMaxId, so lines kept through an
            // edit keep their ids. The header fields are then copied so each line carries its
            // order's time, number, state, customer and tax rate.
            orderItem.setEnterpriseId(order.getEnterpriseId());
            orderItem.setOrderTime(order.getOrderTime());
            orderItem.setOrderNumber(order.getOrderNumber());
            orderItem.setOrderState(order.getOrderState());
            orderItem.setCustomerId(order.getCustomerId());
            orderItem.setTaxRate(order.getTaxRate());
            // The sub-goods record is looked up by commodity id; its item number feeds itemNos
            // below, and its sell stock is read by the auto-audit check in the place-order
            // template.
            orderItem.setSubGoods(subGoodsStatisticsService.getSubGoodsAndStatistics(orderItem.getCommodityId()));
            // Line total uses the tax-inclusive price, e.g. count 3 × 11.30 = 33.90.
            orderItem.setItemAmount(orderItem.getCommodityCount().multiply(orderItem.getPriceIncTax()));

            // A null or 0 invoice type means no tax split: the discount price is the tax-inclusive
            // price, the no-tax amount equals the item amount, and invoice amount and tax are
            // zero.
            if (order.getInvoiceType() == null || order.getInvoiceType() == 0) {
                orderItem.setDiscountPrice(orderItem.getPriceIncTax());
                orderItem.setAmountNotax(orderItem.getItemAmount());
                orderItem.setItemInvoice(BigDecimal.ZERO);
                orderItem.setTax(BigDecimal.ZERO);
            } else {
                // Taxed case with rate 0.13: 11.30 / 1.13 = 10.00000000 (8 places, rounded up);
                // amountNotax = 10 × 3 = 30; tax = 30 × 0.13 = 3.90; itemInvoice = 33.90.
                orderItem.setDiscountPrice(orderItem.getPriceIncTax().divide(BigDecimal.ONE.add(orderItem.getTaxRate()), DISCOUNT_SCALE, BigDecimal.ROUND_CEILING));
                orderItem.setAmountNotax(orderItem.getDiscountPrice().multiply(orderItem.getCommodityCount()));
                orderItem.setItemInvoice(orderItem.getItemAmount());
                orderItem.setTax(orderItem.getAmountNotax().multiply(orderItem.getTaxRate()));
            }
            // itemDiscount is the ratio of discount price to list unit price, e.g. 10 / 12.5 =
            // 0.8. It is skipped for a zero unit price, which avoids a divide-by-zero, and then
            // keeps whatever value it already had.
            if (orderItem.getUnitPrice().signum() != 0)
                orderItem.setItemDiscount(orderItem.getDiscountPrice().divide(orderItem.getUnitPrice(), DISCOUNT_SCALE, BigDecimal.ROUND_CEILING));
            if (orderItem.getAmountNotax() != null)
                orderAmountNotax = orderAmountNotax.add(orderItem.getAmountNotax());

            GoodsCommodityList subGoods = orderItem.getSubGoods();
            // Only the last line gets no trailing comma, giving e.g. "A01,A02,A03".
            if (i == orderItems.size() - 1) {
                itemNos.append(subGoods.getItemNo());
            } else {
                itemNos.append(subGoods.getItemNo()).append(",");
            }

            goodsAmount = goodsAmount.add(orderItem.getItemAmount());
            orderCount = orderCount.add(orderItem.getCommodityCount());
        }
        // An empty line list leaves zero totals and an empty itemNos on the order.
        order.setGoodsAmount(goodsAmount);
        order.setOrderCount(orderCount);
        order.setOrderAmountnotax(orderAmountNotax);
        order.setItemNos(itemNos.toString());
    }

    /**
     * 订单明细比较 过滤. (有退货的明细不能删除)
     */
    public List<OrderItem> filterOrderItems(List<OrderItem> submissionList, List<OrderItem> originalList) {
        // Stored lines are indexed by object id; if two share an id, the later one wins.
        Map<Long, OrderItem> originalMap = new HashMap<>();
        for (int i = 0; i < originalList.size(); i++) {
            OrderItem originalItem = originalList.get(i);
            originalMap.put(originalItem.getObjectId(), originalItem);
        }

        for (int i = 0; i < submissionList.size(); i++) {
            OrderItem submissionItem = submissionList.get(i);
            // Lines without an id are new and pass through unchanged. A line with an id must match
            // a stored line, and it takes its stock, delivery, holder and return quantities from
            // that line, so the submitted values for those fields are discarded.
            if (submissionItem.getObjectId() != null) {
                OrderItem originalItem = originalMap.get(submissionItem.getObjectId());
                submissionItem.setStockCount(originalItem.getStockCount());
                submissionItem.setItemStockPartitions(originalItem.getItemStockPartitions());
                submissionItem.setHolderId(originalItem.getHolderId());
                submissionItem.setDeliveryQuantity(originalItem.getDeliveryQuantity());
                submissionItem.setReturnHold(originalItem.getReturnHold());
                calcOrderItemStockStatus(submissionItem);
                calcOrderItemDeliverStatus(submissionItem);
                // Return state is recomputed only when the stored line was not NORMAL; otherwise
                // the submitted line's return state stays as sent.
                if (!originalItem.getReturnState().equals(OrderReturnStatus.NORMAL))
                    calcOrderItemReturnStatus(submissionItem);
                // Removing matched ids leaves the map holding only the stored lines that the
                // submission drops.
                originalMap.remove(submissionItem.getObjectId());
            }

        }
        // Dropping a line that has any return activity aborts with ORDER_ITEM_EXIST_REFUND.
        // Otherwise the same submission list instance is returned, now mutated.
        for (Long itemId : originalMap.keySet()) {
            OrderItem item = originalMap.get(itemId);
            if (!item.getReturnState().equals(OrderReturnStatus.NORMAL)) {
                throw new BusinessException(ErrorCode.ORDER_ITEM_EXIST_REFUND);
            }
        }
        return submissionList;
    }

    /**
     * A negative stock count throws. A zero ordered count is checked first, so it yields NO_STOCK
     * even with positive stock. Otherwise stock is compared by value, ignoring scale, e.g. count
     * 5: stock 3 gives PARTIALLY_STOCK, 5 or 5.00 gives STOCKED, and 7 gives EXCESS_STOCK.
     */
    public void calcOrderItemStockStatus(OrderItem orderItem) {
        BigDecimal subGoodsCount = orderItem.getCommodityCount();
        BigDecimal itemStockCount = orderItem.getStockCount();
        if (itemStockCount.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }
        if (subGoodsCount.compareTo(BigDecimal.ZERO) == 0) {
            orderItem.setItemState(OrderStockStatus.NO_STOCK);
        } else if (itemStockCount.compareTo(BigDecimal.ZERO) == 0) {
            orderItem.setItemState(OrderStockStatus.NO_STOCK);
        } else if (itemStockCount.compareTo(subGoodsCount) == 0) {
            orderItem.setItemState(OrderStockStatus.STOCKED);
        } else if (itemStockCount.compareTo(subGoodsCount) == 1) {
            orderItem.setItemState(OrderStockStatus.EXCESS_STOCK);
        } else if (itemStockCount.compareTo(subGoodsCount) == -1) {
            orderItem.setItemState(OrderStockStatus.PARTIALLY_STOCK);
        }
    }


    /**
     * Uses the same ladder as the stock status: a negative delivery throws, and a zero count or
     * zero delivery gives NO_DELIVERY. Otherwise, with count 5, delivering 5 gives DELIVERED, 6
     * gives EXCESS_DELIVERY and 2 gives PARTIALLY_DELIVERY.
     */
    public void calcOrderItemDeliverStatus(OrderItem orderItem) {
        BigDecimal subGoodsCount = orderItem.getCommodityCount();
        BigDecimal deliveryQuantity = orderItem.getDeliveryQuantity();
        if (deliveryQuantity.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }
        if (subGoodsCount.compareTo(BigDecimal.ZERO) == 0) {
            orderItem.setDeliveryStatus(OrderItemDeliveryStatus.NO_DELIVERY);
        } else if (deliveryQuantity.compareTo(BigDecimal.ZERO) == 0) {
            orderItem.setDeliveryStatus(OrderItemDeliveryStatus.NO_DELIVERY);
        } else if (deliveryQuantity.compareTo(subGoodsCount) == 0) {
            orderItem.setDeliveryStatus(OrderItemDeliveryStatus.DELIVERED);
        } else if (deliveryQuantity.compareTo(subGoodsCount) == 1) {
            orderItem.setDeliveryStatus(OrderItemDeliveryStatus.EXCESS_DELIVERY);
        } else if (deliveryQuantity.compareTo(subGoodsCount) == -1) {
            orderItem.setDeliveryStatus(OrderItemDeliveryStatus.PARTIALLY_DELIVERY);
        }

    }

    /**
     * A zero return hold gives NORMAL before the count is consulted. With count 5, a hold of 5
     * gives All_RETURN, 2 gives PARTIAL_RETURN and 6 gives RETURN_ABNORMAL. With no zero-count
     * branch, a count of 0 and a hold of 2 also gives RETURN_ABNORMAL.
     */
    public void calcOrderItemReturnStatus(OrderItem orderItem) {
        BigDecimal returnHold = orderItem.getReturnHold();
        BigDecimal subGoodsCount = orderItem.getCommodityCount();
        if (returnHold.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }
        if (returnHold.compareTo(BigDecimal.ZERO) == 0) {
            orderItem.setReturnState(OrderReturnStatus.NORMAL);
        } else if (returnHold.compareTo(subGoodsCount) == 0) {
            orderItem.setReturnState(OrderReturnStatus.All_RETURN);
        } else if (returnHold.compareTo(subGoodsCount) == -1) {
            orderItem.setReturnState(OrderReturnStatus.PARTIAL_RETURN);
        } else if (returnHold.compareTo(subGoodsCount) == 1) {
            orderItem.setReturnState(OrderReturnStatus.RETURN_ABNORMAL);
        }
    }
}
