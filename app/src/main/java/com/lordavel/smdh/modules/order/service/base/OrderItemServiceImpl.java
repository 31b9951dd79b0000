/*
 * Order item service: items belong to an order identified by enterpriseId plus orderTime. Plain
 * reads filter on those two values and on delFlag 0. The Related variants also attach each item's
 * spec with its statistics through ISubGoodsStatisticsService. New item ids come from
 * RedisIdGenerator.
 */
package com.lordavel.smdh.modules.order.service.base;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;
import com.lordavel.smdh.modules.order.mapper.OrderItemMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * 订单明细 服务实现类
 */
@Service("orderItemService")
public class OrderItemServiceImpl extends ServiceImpl<OrderItemMapper, OrderItem> implements IOrderItemService {

    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;

    @Autowired
    @Qualifier("subGoodsStatisticsService")
    private ISubGoodsStatisticsService subGoodsStatisticsService;

    @Override
    public long getMaxId() {
        // The Redis key names this entity's counter; the mapper is passed along as the IdMapper
        // the generator works with.
        return redisIdGenerator.getIdByRedis(baseMapper, "orderItem_AutoIncrementId");
    }

    @Override
    public List<OrderItem> listItemsByOrderId(String enterpriseId, Long orderTime) {
        // delFlag 0 keeps only undeleted items.
        return list(new QueryWrapper<OrderItem>().lambda().eq(OrderItem::getEnterpriseId, enterpriseId)
                .eq(OrderItem::getOrderTime, orderTime).eq(OrderItem::getDelFlag, 0));
    }

    @Override
    public List<OrderItem> listItemsRelatedByOrderId(String enterpriseId, Long orderTime) {
        List<OrderItem> items = listItemsByOrderId(enterpriseId, orderTime);
        for (OrderItem item : items) {
            // Makes one spec lookup and one statistics lookup per item, so a list of n items costs
            // 2n extra queries; a missing spec leaves subGoods null.
            item.setSubGoods(subGoodsStatisticsService.getSubGoodsAndStatistics(item.getCommodityId()));
        }
        return items;
    }

    @Override
    public List<OrderItem> listItems(String enterpriseId, Long orderTime) {
        return listItemsRelatedByOrderId(enterpriseId, orderTime);
    }

    @Override
    @RedisLock
    public void changeHolder(Lock lock, OrderItem item) {
        // Only holderId is set, so only that column is updated; the where clause comes from the
        // non-null fields of a new OrderItem built from item.
        OrderItem holder = new OrderItem();
        holder.setHolderId(item.getHolderId());
        update(holder, new UpdateWrapper<>(new OrderItem(item)));
    }

    @Override
    public OrderItem getById(Integer id) {
        // Looks up by objectId, not by the primary key that the inherited getById uses.
        return getOne(new QueryWrapper<OrderItem>().lambda().eq(OrderItem::getObjectId, id));
    }

    @Override
    public OrderItem getEntity(OrderItem item) {
        // Matches on the fields set in the OrderItem built from item.
        return getOne(new QueryWrapper<>(new OrderItem(item)));
    }

    @Override
    public OrderItem getEntityRelated(OrderItem item) {
        OrderItem itemInDb = getEntity(item);
        if (itemInDb != null) {
            itemInDb.setSubGoods(subGoodsStatisticsService.getSubGoodsAndStatistics(itemInDb.getCommodityId()));
        }
        return itemInDb;
    }
}
