/*
 * Serializable result that pairs one order item with a list of SubGoodsWarehouseStoreCatalog
 * entries.
 */
package com.lordavel.smdh.entity.order.result;

import com.lordavel.smdh.entity.goods.stock.result.SubGoodsWarehouseStoreCatalog;
import com.lordavel.smdh.entity.order.OrderItem;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters that return this for chaining, toString, and equals and
 * hashCode over both fields.
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class LoadingGoodsResult implements Serializable {
    private List<SubGoodsWarehouseStoreCatalog> subGoodsWarehouseStoreCatalog;
    private OrderItem orderItem;
}
