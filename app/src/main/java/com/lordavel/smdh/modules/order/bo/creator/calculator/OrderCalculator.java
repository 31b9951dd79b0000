/*
 * Derives an order's amount, points, invoice flags, tax and shipping fields, then its payment,
 * stock-out, return and delivery statuses, from values already on the order, and writes each
 * result back onto it. calcOrder produces the order amount that calcDifference turns into
 * arrearage. calcOrderPayStatus then checks amount, payment, credit and arrearage against each
 * other and throws BusinessException when they conflict. The stock and delivery methods first set
 * a status from counts. They then reconcile stored stock-out or delivery records against the order
 * items, and through the record services mark any record whose object matches no item.
 */
package com.lordavel.smdh.modules.order.bo.creator.calculator;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.components.core.contants.Bool;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.entity.order.constants.InvoiceType;
import com.lordavel.smdh.entity.order.constants.ShippingOptions;
import com.lordavel.smdh.entity.order.constants.status.order.OrderDeliveryStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderReturnStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStockStatus;
import com.lordavel.smdh.entity.setting.mall.MallPointSetting;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.order.service.cart.OrderDeliverRecordService;
import com.lordavel.smdh.modules.setting.mall.service.IMallSettingService;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderCalculator")
public class OrderCalculator {

    @Autowired
    @Qualifier("orderStockService")
    private IOrderStockService orderStockService;

    @Autowired
    @Qualifier("orderDeliverRecordService")
    private OrderDeliverRecordService orderDeliverRecordService;

    @Autowired
    @Qualifier("amountRoundCalculator")
    private AmountRoundCalculator amountRoundCalculator;

    @Autowired
    @Qualifier("mallSettingService")
    private IMallSettingService mallSettingService;

    /**
     * 计算订单的金额数据
     */
    public void calcOrder(Order order) {

        // 订单货物总额直接取已有值
        BigDecimal orderAmount = order.getGoodsAmount();

        // 判断是否包邮, 不包邮才收取运费
        orderAmount = orderAmount.add(1 == order.getFreeShipping().intValue()? BigDecimal.ZERO : order.getOrderFreight());

        // 计算杂费
        orderAmount = orderAmount.add(order.getOrderOther());

        // 计算优惠
        orderAmount = orderAmount.subtract(order.getOrderCoupons());

        // 计算找零
        orderAmount = orderAmount.subtract(order.getOrderChange());

        // 计算订单金额
        order.setOrderAmount(amountRoundCalculator.amountRound(order.getEnterpriseId(), orderAmount));

        // 计算订单积分
        order.setOrderIntegral(BigDecimal.ZERO);

        // With goods 100, freight 10 (not free), other 5, coupons 8 and change 2, the amount
        // before rounding is 105. Points start at zero and are recalculated only when the
        // enterprise has a point setting with consumeStatus on and a positive consumeIntegral.
        MallPointSetting mallPointSetting = mallSettingService.point(order.getEnterpriseId());
        if (order.getOrderAmount() != null && mallPointSetting != null && mallPointSetting.isConsumeStatus()) {
            if (mallPointSetting.getConsumeIntegral() != null && mallPointSetting.getConsumeIntegral().intValue() > 0) {
                // divide with only a rounding mode keeps the order amount's scale. With 10 per
                // point, a rounded amount of 101 therefore gives 11 points, while an unrounded
                // 101.00 gives 10.10.
                BigDecimal point = order.getOrderAmount().divide(new BigDecimal(mallPointSetting.getConsumeIntegral().intValue()), BigDecimal.ROUND_UP);
                order.setOrderIntegral(point);
            }
        }

        // 计算总商品数
        if (order.getOrderItems() != null) {
            // The item count is the number of item lines, not a quantity. It stays unchanged when
            // the item list is null.
            order.setItemCount(order.getOrderItems().size());
        }

        // 计算普票或增票
        if (InvoiceType.GENERAL_INVOICE.equals(order.getInvoiceType())) {
            // The flags are set only for the two known invoice types. Any other value leaves both
            // flags as they were.
            order.setIsGeneralInvoice(Bool.TRUE);
            order.setIsSpecialInvoice(Bool.FALSE);
        } else if (InvoiceType.SPECIAL_INVOICE.equals(order.getInvoiceType())) {
            order.setIsGeneralInvoice(Bool.FALSE);
            order.setIsSpecialInvoice(Bool.TRUE);
        }

        // 计算税额
        if (order.getOrderInvoice() != null && order.getOrderInvoice().compareTo(BigDecimal.ZERO) == 1) {
            // Tax is backed out of a tax-inclusive invoice amount. For 113 at a standard rate of
            // 0.13: 113 / 1.13 = 100.00 (rounded to 2 places), times 0.13 = 13.0000. A null, zero
            // or negative invoice amount leaves orderTax unchanged. standardTaxRate must be set
            // whenever the invoice amount is positive.
            BigDecimal orderTax = order.getOrderInvoice().divide(order.getStandardTaxRate().add(BigDecimal.ONE), 2, BigDecimal.ROUND_HALF_UP).multiply(order.getStandardTaxRate());
            order.setOrderTax(orderTax);
        }

        // 处理物流
        if (ShippingOptions.CARGO_TERMINAL.equals(order.getShippingOptions())) {
            // Only one destination id is kept. CARGO_TERMINAL keeps the terminal and drops the
            // company; any other option, null included, is forced to LOGISTICS and drops the
            // terminal.
            order.setLogisticsCompanyId(null);
        } else {
            order.setShippingOptions(ShippingOptions.LOGISTICS);
            order.setCargoTerminalId(null);
        }
    }

    /**
     * 计算订单的欠款金额
     */
    public void calcDifference(Order order){
        // 获取订单金额, 已支付金额, 授信金额
        // 未支付(已支付金额 + 授信金额 = 0) 订单欠款金额 = 订单金额
        // 已支付金额 >= 订单金额 订单欠款金额 = 0
        // 其余情况 订单欠款金额 = 订单金额 - (已支付金额 + 授信金额), 最小为 0
        BigDecimal orderAmount = order.getOrderAmount();
        BigDecimal orderPayment = order.getOrderPayment();
        BigDecimal orderCredit = order.getOrderCredit();
        // Examples with amount 100: payment 0 and credit 0 give 100; payment 120 gives 0; payment
        // 30 with credit 50 gives 20; payment 60 with credit 50 gives -10, clamped to 0. The
        // second branch compares payment alone, without credit. All three values must be non-null.
        if (orderPayment.add(orderCredit).compareTo(BigDecimal.ZERO) == 0) {
            order.setOrderArrearage(orderAmount);
        } else if (orderPayment.compareTo(orderAmount) >= 0) {
            order.setOrderArrearage(BigDecimal.ZERO);
        } else {
            BigDecimal arrearage = orderAmount.subtract(orderPayment.add(orderCredit));
            if (arrearage.compareTo(BigDecimal.ZERO) > 0) {
                order.setOrderArrearage(arrearage);
            } else {
                order.setOrderArrearage(BigDecimal.ZERO);
            }
        }
    }

    /**
     * 计算订单的支付状态
     */
    public void calcOrderPayStatus(Order order) {
        // Arrearage is read as stored rather than recomputed. If it no longer matches amount,
        // payment and credit as calcDifference would set them, the checks below can throw.
        BigDecimal orderAmount = order.getOrderAmount();
        BigDecimal orderCredit = order.getOrderCredit();
        BigDecimal orderPayment = order.getOrderPayment();
        BigDecimal orderArrearage = order.getOrderArrearage();

        // 已支付金额不能为负数
        if (orderPayment.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // 授信金额不能为负数
        if (orderCredit.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // 订单欠款金额不能为负数
        if (orderArrearage.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // 订单金额不能为负数
        if (orderAmount.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // (已支付金额 + 授信金额) 根据与订单欠款金额比较结果
        BigDecimal orderPaymentAndOrderCredit = orderPayment.add(orderCredit);
        // With amount 100 and arrearage 0, a payment plus credit of 100 gives CHECK_OUT, 120 gives
        // EXCESS_AMOUNT, and 80 throws. With arrearage 20, a sum of 0 gives UNPAID, 80 gives
        // PARTIALLY_PAID, and 100 throws. A zero amount with nothing paid and no arrearage counts
        // as CHECK_OUT.
        if (orderArrearage.compareTo(BigDecimal.ZERO) == 0) {
            // 欠款金额 等于 0 的情况下, 判断(已支付金额+授信金额)与订单金额
            if (orderPaymentAndOrderCredit.compareTo(orderAmount) == 0) {
                order.setOrderPayState(OrderPayStatus.CHECK_OUT);
            } else if (orderPaymentAndOrderCredit.compareTo(orderAmount) == 1) {
                order.setOrderPayState(OrderPayStatus.EXCESS_AMOUNT);
            } else {
                // 金额校验: 无欠款时 (已支付金额+授信金额) 不能小于订单金额
                throw new BusinessException();
            }
        } else {
            // 欠款金额 不等于 0 的情况下, 判断(已支付金额+授信金额)与订单金额
            if (orderPaymentAndOrderCredit.compareTo(BigDecimal.ZERO) == 0) {
                order.setOrderPayState(OrderPayStatus.UNPAID);
            } else if (orderPaymentAndOrderCredit.compareTo(orderAmount) == -1) {
                order.setOrderPayState(OrderPayStatus.PARTIALLY_PAID);
            } else {
                // 金额校验: 有欠款时 (已支付金额+授信金额) 必须小于订单金额
                throw new BusinessException();
            }
        }
    }

    /**
     * 计算订单出库状态
     */
    public void calcOrderStockStatus(Order order, List<OrderItem> orderItems) {
        /**
         * 订单数量, 订单出库数量
         * 0 1       未出库
         * 0 2       未出库
         * 1 0       未出库
         * 1 1       已出库
         * 1 2       超额出库
         * 2 0       未出库
         * 2 1       部分出库
         */
        BigDecimal orderCount = order.getOrderCount();
        BigDecimal stockCount = order.getStockCount();

        // 实际出库数量不能小于0
        if (stockCount.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // An order count of zero gives NO_STOCK before the stock count is compared, which matches
        // the 0/1 and 0/2 rows of the table above. The remaining branches cover every sign of the
        // comparison, so one of them always sets a status.
        if (orderCount.compareTo(BigDecimal.ZERO) == 0) {
            order.setStockStatus(OrderStockStatus.NO_STOCK);
        } else if (stockCount.compareTo(BigDecimal.ZERO) == 0) {
            order.setStockStatus(OrderStockStatus.NO_STOCK);
        } else if (stockCount.compareTo(orderCount) == 0) {
            order.setStockStatus(OrderStockStatus.STOCKED);
        } else if (stockCount.compareTo(orderCount) == 1) {
            order.setStockStatus(OrderStockStatus.EXCESS_STOCK);
        } else if (stockCount.compareTo(orderCount) == -1) {
            order.setStockStatus(OrderStockStatus.PARTIALLY_STOCK);
        }
        // 出库记录中可能存在订单明细里不存在的对象, 此时将这些多余的出库记录标记出来
        List<OrderStock> orderStocks = orderStockService.listStocksByOrder(order);
        // The set starts with every stock record's object id and loses each id found on an item.
        // Records for objects 1, 2 and 3 against items 1 and 2 therefore leave {3}. Any leftover
        // overrides the count-based status.
        if (orderStocks != null && orderStocks.size() > 0) {
            Set<Long> itemIdset = new HashSet<>();
            for (int i = 0; i < orderStocks.size(); i++) {
                itemIdset.add(orderStocks.get(i).getObjectId());
            }
            for (int i = 0; i < orderItems.size(); i++) {
                // 跳过没有 objectId 的明细
                if (orderItems.get(i).getObjectId() != null) {
                    itemIdset.remove(orderItems.get(i).getObjectId());
                }
            }
            /**
             * 如果实体账单与记录的单据不一致 说明实体账单出多了
             * 此时应该更新出库状态为超额出库
             */
            if (itemIdset.size() > 0) {
                order.setStockStatus(OrderStockStatus.EXCESS_STOCK);

                // 更新多余出库记录的状态
                OrderStock orderStock = new OrderStock();
                // The entity carries status 1 as the value written to the rows that the wrapper
                // selects.
                orderStock.setStatus(1);

                // The rows are limited to this enterprise and order time, to stockMilli values
                // returned by the SQL fragment from getStockPartitions, and to the leftover object
                // ids.
                UpdateWrapper<OrderStock> uw = new UpdateWrapper<>();
                uw.lambda().eq(OrderStock::getEnterpriseId, order.getEnterpriseId());
                uw.lambda().eq(OrderStock::getOrderTime, order.getOrderTime());
                uw.lambda().inSql(OrderStock::getStockMilli, order.getStockPartitions());
                uw.lambda().in(OrderStock::getObjectId, itemIdset);

                orderStockService.update(orderStock, uw);
            }
        }
        // 遍历明细
        for (int i = 0; i < orderItems.size(); i++) {
            // An item whose own itemState is EXCESS_STOCK forces the order to EXCESS_STOCK even
            // when the counts match. This loop always runs, so orderItems must not be null.
            if (orderItems.get(i).getItemState() != null && orderItems.get(i).getItemState().equals(OrderStockStatus.EXCESS_STOCK)) {
                order.setStockStatus(OrderStockStatus.EXCESS_STOCK);
                break;
            }
        }
    }

    /**
     * 计算订单退货状态
     */
    public void calcOrderReturnStatus(Order order) {
        /**
         *   等于 0 正常
         *   大于 0 部分退货
         *   等于订单数量 全部退货
         *   大于订单数量 退货异常
         */
        BigDecimal refundCount = order.getRefundCount();
        BigDecimal orderCount = order.getOrderCount();

        // 累计退货数量不能小于零
        if (refundCount.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // Zero is tested first, so a refund count of 0 is NORMAL even when the order count is 0.
        // With an order count of 10, refunds of 10, 4 and 12 give All_RETURN, PARTIAL_RETURN and
        // RETURN_ABNORMAL.
        if (refundCount.compareTo(BigDecimal.ZERO) == 0) {
            order.setOrderReturnGoods(OrderReturnStatus.NORMAL);
        } else if (refundCount.compareTo(orderCount) == 0) {
            order.setOrderReturnGoods(OrderReturnStatus.All_RETURN);
        } else if (refundCount.compareTo(orderCount) == -1) {
            order.setOrderReturnGoods(OrderReturnStatus.PARTIAL_RETURN);
        } else if (refundCount.compareTo(orderCount) == 1) {
            order.setOrderReturnGoods(OrderReturnStatus.RETURN_ABNORMAL);
        }
    }

    /**
     * 计算订单发货状态
     */
    public void calcDeliveryStatus(Order order, List<OrderItem> orderItems) {
        BigDecimal deliveryNum = order.getSentOut();
        BigDecimal orderCount = order.getOrderCount();

        // 已发货数量不能小于0
        if (deliveryNum.compareTo(BigDecimal.ZERO) == -1) {
            throw new BusinessException();
        }

        // With an order count of 10, sent-out counts of 0, 10, 6 and 12 give NO_DLV, SUCCESS_DLV,
        // PART_DLV and ERROR_DLV. Zero is checked first, so nothing sent is NO_DLV even when the
        // order count is 0.
        if (deliveryNum.compareTo(BigDecimal.ZERO) == 0) {
            order.setDeliveryStatus(OrderDeliveryStatus.NO_DLV);
        } else if (deliveryNum.compareTo(orderCount) == 0) {
            order.setDeliveryStatus(OrderDeliveryStatus.SUCCESS_DLV);
        } else if (deliveryNum.compareTo(orderCount) == -1) {
            order.setDeliveryStatus(OrderDeliveryStatus.PART_DLV);
        } else if (deliveryNum.compareTo(orderCount) == 1) {
            order.setDeliveryStatus(OrderDeliveryStatus.ERROR_DLV);
        }
        // 发货记录中可能存在订单明细里不存在的对象, 此时将这些多余的发货记录标记出来

        QueryWrapper<OrderDeliverRecord> qw = new QueryWrapper<>();
        // Delivery records are tied to the order by enterprise and order time only, with no
        // partition condition as in the stock query. They are then reconciled against item object
        // ids the same way as stock records.
        qw.lambda().eq(OrderDeliverRecord::getEnterpriseId, order.getEnterpriseId()).eq(OrderDeliverRecord::getOrderTime, order.getOrderTime());
        List<OrderDeliverRecord> orderDelivers = orderDeliverRecordService.list(qw);
        if (orderDelivers != null && orderDelivers.size() > 0) {
            Set<Long> itemIdset = new HashSet<>();

            for (OrderDeliverRecord temp : orderDelivers) {
                itemIdset.add(temp.getObjectId());
            }

            for (OrderItem temp : orderItems) {
                if (null != temp.getObjectId()) {
                    itemIdset.remove(temp.getObjectId());
                }
            }
            /**
             * 如果实体账单与记录的单据不一致 说明实体账单出多了
             */
            if (itemIdset.size() > 0) {
                // Leftover delivery records make the order ERROR_DLV, and those records are then
                // written with status 1.
                order.setDeliveryStatus(OrderDeliveryStatus.ERROR_DLV);

                OrderDeliverRecord orderDeliverRecord = new OrderDeliverRecord();
                orderDeliverRecord.setStatus(1);

                UpdateWrapper<OrderDeliverRecord> uw = new UpdateWrapper<>();
                uw.lambda().eq(OrderDeliverRecord::getEnterpriseId, order.getEnterpriseId());
                uw.lambda().eq(OrderDeliverRecord::getOrderTime, order.getOrderTime());
                uw.lambda().in(OrderDeliverRecord::getObjectId, itemIdset);

                orderDeliverRecordService.update(orderDeliverRecord, uw);
            }
        }
        // 遍历明细
        for (OrderItem orderItem : orderItems) {
            // An item already marked ERROR_DLV makes the whole order ERROR_DLV. The loop stops at
            // the first such item, and orderItems must not be null.
            if (orderItem.getDeliveryStatus() != null && orderItem.getDeliveryStatus().equals(OrderDeliveryStatus.ERROR_DLV)) {
                order.setDeliveryStatus(OrderDeliveryStatus.ERROR_DLV);
                break;
            }
        }
    }

}
