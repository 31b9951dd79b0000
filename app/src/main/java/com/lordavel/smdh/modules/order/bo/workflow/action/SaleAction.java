/*
 * Applies an order's items to goods statistics when goods are sold, and reverses that on reset.
 * saleOut raises total sales and activity quantity and lowers sales-warehouse stock; resetSaleOut
 * does the opposite with the same per-item count. Both run in a Spring transaction that rolls back
 * on RuntimeException and joins any caller transaction. A failure on one item therefore also
 * undoes the updates for earlier items.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.modules.goods.flashsales.service.IGoodsGilboaCommodityService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saleAction")
public class SaleAction {

    @Autowired
    @Qualifier("subGoodsStatisticsService")
    private ISubGoodsStatisticsService subGoodsStatisticsService;

    @Autowired
    @Qualifier("goodsGilboaCommodityService")
    private IGoodsGilboaCommodityService goodsGilboaCommodityService;


    @Transactional(rollbackFor = {RuntimeException.class})
    public void saleOut(List<OrderItem> orderItems)
    {
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem item = orderItems.get(i);
            // 累计销量
            BigDecimal sales = item.getCommodityCount();
            subGoodsStatisticsService.totalSales(item.getCommodityId(),sales);
            // 商城购物的，更新团购的数量
            if(item.getActivityCommodity() != null && item.getActivityCommodity() > 0){
                goodsGilboaCommodityService.quantity(item.getActivityCommodity(),sales);
            }
            // 减销售仓库存
            BigDecimal store = item.getCommodityCount().negate().setScale(2,4);
            subGoodsStatisticsService.salesSurplusStore(item.getCommodityId(),store);
        }
    }

    @Transactional(rollbackFor = {RuntimeException.class})
    public void resetSaleOut(List<OrderItem> orderItems)
    {
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem item = orderItems.get(i);
            // 恢复销售仓库存
            BigDecimal store = item.getCommodityCount();
            subGoodsStatisticsService.salesSurplusStore(item.getCommodityId(),store);
            // 扣减累计销量
            BigDecimal sales = item.getCommodityCount().negate().setScale(2,4);
            subGoodsStatisticsService.totalSales(item.getCommodityId(),sales);
            // 商城购物的，更新团购的数量
            if(item.getActivityCommodity() != null && item.getActivityCommodity() > 0){
                goodsGilboaCommodityService.quantity(item.getActivityCommodity(),sales);
            }
        }
    }


}
