/*
 * Result form of a quantity tier, tagged with the commodity it belongs to.
 */
package com.lordavel.smdh.entity.vo.goods.result.price;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 阶梯价：数量达到 quantity 时的单价
 */
@Data
public class LadderPriceRtn implements Serializable {
    private Long commodityId;
    /**
     * Text, not a number, so compare it only after parsing.
     */
    private String quantity;
    private BigDecimal price;
}
