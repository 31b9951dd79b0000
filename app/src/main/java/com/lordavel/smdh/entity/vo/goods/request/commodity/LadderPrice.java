/*
 * One tier of a quantity-based price list for a product.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 阶梯价：数量达到 quantity 时的单价
 */
@Data
public class LadderPrice implements Serializable {
    /**
     * Kept as text, so "10" sorts before "9" unless parsed as a number.
     */
    private String quantity;
    private BigDecimal price;
}
