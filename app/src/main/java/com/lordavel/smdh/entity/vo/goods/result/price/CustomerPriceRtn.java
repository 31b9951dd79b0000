/*
 * Returns a price fixed for one customer on one commodity; the commodityId and customerId pair
 * identifies it.
 */
package com.lordavel.smdh.entity.vo.goods.result.price;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 客户指定价格
 */
@Data
public class CustomerPriceRtn implements Serializable {
    private Long commodityId;
    private String customerId;
    private BigDecimal price;
}
