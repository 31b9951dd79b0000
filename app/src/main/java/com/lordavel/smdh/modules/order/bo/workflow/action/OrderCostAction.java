/*
 * Computes cost figures for orders and their items. stockCostOfOrderItem sums an item's stock
 * allocations, averageCostOfOrderItem builds on it to price the item, and costOfOrder rolls the
 * item results up onto the order. The item-level methods must therefore run on every item before
 * costOfOrder reads their stock counts and costs. The bak and bak2 methods compute order cost
 * another way: from goods statistics, or from stock rows queried by enterprise, partitions and
 * order time.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.goods.SubGoodsStatistics;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单成本行为
 *
 */
@Service("orderCostAction")
public class OrderCostAction {

    @Autowired
    @Qualifier("subGoodsStatisticsService")
    private ISubGoodsStatisticsService subGoodsStatisticsService;

    @Autowired
    @Qualifier("orderStockService")
    private IOrderStockService orderStockService;


    /**
     * 统计订单的配货数量，成本价格，备货单品种数
     * @param order
     * @param orderItems
     */
    public void costOfOrder(Order order, List<OrderItem> orderItems){
        BigDecimal stockCount = BigDecimal.ZERO;
        BigDecimal orderCost = BigDecimal.ZERO;
        int stockUpItemCount = 0;

        // Stock counts are added for every item, while null item costs are skipped. Only items
        // whose state equals 2 add to the stock-up variety count. An empty list sets all three
        // totals to zero.
        for (OrderItem item : orderItems) {
            //累计配货数量
            stockCount = stockCount.add(item.getStockCount());
            //累计订单成本
            if(item.getItemCost() != null){
                orderCost = orderCost.add(item.getItemCost());
            }
            //统计备货仓的品种数
            if(item.getItemState()!=null && item.getItemState()==2){
                stockUpItemCount++;
            }
        }

        order.setStockCount(stockCount);
        order.setOrderCost(orderCost);
        order.setStockUpItemCount(stockUpItemCount);
    }


    /**
     * 获取订单子项的加权平均成本
     * @param orderItem
     * @param orderStocks
     */
    public void averageCostOfOrderItem(OrderItem orderItem, List<OrderStock> orderStocks) {
        // This call fills stockCount, a provisional itemCost and, when stock was allocated,
        // costPrice; the itemCost is overwritten below. If nothing was allocated, costPrice keeps
        // whatever value the item already held.
        stockCostOfOrderItem(orderItem, orderStocks);

        //加权平均成本 = 库存成本价 * 商品个数
        BigDecimal itemCost = orderItem.getCostPrice().multiply(orderItem.getCommodityCount());
        orderItem.setItemCost(itemCost);
    }


    /**
     * 获取订单子项的配货数量，成本价格
     * @param orderItem
     * @param orderStocks
     */
    public void stockCostOfOrderItem(OrderItem orderItem, List<OrderStock> orderStocks) {
        BigDecimal stockCount = BigDecimal.ZERO;
        BigDecimal stockCost = BigDecimal.ZERO;

        for (OrderStock stock : orderStocks) {
            stockCount = stockCount.add(stock.getStockNum());//配货数量
            stockCost = stockCost.add(stock.getCostPrice().multiply(stock.getStockNum()));//库存总成本
        }

        orderItem.setStockCount(stockCount);
        orderItem.setItemCost(stockCost);//临时，保存总的库存成本
        //库存配货成本价 = 库存总成本 / 配货数量
        if(stockCount.compareTo(BigDecimal.ZERO) == 1) {
            BigDecimal costPrice = stockCost.divide(stockCount, 2, BigDecimal.ROUND_HALF_UP);
            orderItem.setCostPrice(costPrice);
        }
    }


    /**
     * 旧的方法
     * @param order
     * @param orderItems
     */
    public void bak(Order order, List<OrderItem> orderItems){
        BigDecimal orderCost = BigDecimal.ZERO;
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem orderItem = orderItems.get(i);
            // Statistics are loaded only when the item lacks them. Items without a cost price add
            // nothing to the order cost.
            if(orderItem.getSubGoods() == null || orderItem.getSubGoods().getSubGoodsStatistics() == null){
                orderItem.setSubGoods(subGoodsStatisticsService.getSubGoodsAndStatistics(orderItem.getCommodityId()));
            }
            SubGoodsStatistics subGoodsStatistics = orderItem.getSubGoods().getSubGoodsStatistics();
            if(subGoodsStatistics.getCostPrice() != null){
                orderItem.setCostPrice(subGoodsStatistics.getCostPrice());
                orderItem.setItemCost(subGoodsStatistics.getCostPrice().multiply(orderItem.getCommodityCount()));
                // 订单的成本价
                orderCost = orderCost.add(orderItem.getItemCost());
            }
        }
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so the total is kept to 8 decimal places.
        orderCost = orderCost.setScale(8,4);
        order.setOrderCost(orderCost);
    }

    public void bak2(Order order) {
        BigDecimal orderCost = BigDecimal.ZERO;
        QueryWrapper<OrderStock> qw = new QueryWrapper<>();
        qw.eq("enterprise_id",order.getEnterpriseId());
        qw.inSql("stock_milli",order.getStockPartitions());
        qw.eq("order_time",order.getOrderTime());
        qw.eq("del_flag", "0");
        List<OrderStock> orderStockList = orderStockService.list(qw);
        for (int i = 0; i < orderStockList.size(); i++) {
            OrderStock orderStock = orderStockList.get(i);
            // Each row adds quantity times cost price, rounded half-up to 8 places. The sum is
            // then rounded half-up to 2 places.
            BigDecimal orderStockCost = orderStock.getStockNum().multiply(orderStock.getCostPrice()).setScale(8,4);
            orderCost = orderCost.add(orderStockCost);
        }
        orderCost = orderCost.setScale(2,4);
        order.setOrderCost(orderCost);
    }



}
