/*
 * Returns the promotional price found for one commodity, keyed by its commodityId.
 */
package com.lordavel.smdh.entity.vo.goods.result.price;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 活动价格
 */
@Data
public class ActivityPriceRtn implements Serializable {
    private Long commodityId;
    private BigDecimal price;
}
