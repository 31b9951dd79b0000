/*
 * Derives an order's gross profit as its tax-exclusive amount minus freight, change, coupons and
 * cost.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.lordavel.smdh.entity.order.Order;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;

/**
 * 利润行为
 */
@Service("profitAction")
public class ProfitAction {

    /**
     * 订单利润
     * 毛利 = 不含税金额 - 运费 - 零头 - 优惠 - 成本金额
     * @param order
     */
    public void profit(Order order){
        // Profit is left untouched when cost is unknown. Example: 100 − 5 freight (freeShipping 1)
        // − 0.30 − 2 − 60 gives 32.70; each term is scaled half-up to 8 places and the result to
        // 2.
        if(order.getOrderCost() != null) {
            BigDecimal profit = order.getOrderAmountnotax();

            // freeShipping 为 1 时扣除运费
            if(1 == order.getFreeShipping()){
                profit = profit.subtract(order.getOrderFreight().setScale(8,4));
            }
            // 零头
            profit = profit.subtract(order.getOrderChange().setScale(8,4));
            // 优惠
            profit = profit.subtract(order.getOrderCoupons().setScale(8,4));
            profit = profit.subtract(order.getOrderCost().setScale(8,4));
            profit = profit.setScale(2, 4);
            order.setProfit(profit);
        }
    }

}
