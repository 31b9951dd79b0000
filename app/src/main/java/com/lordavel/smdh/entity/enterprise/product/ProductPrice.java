/*
 * Holds one price option for a product: a duration in days with its label, a unit price sb and a
 * totalSb, plus product and enterprise ids.
 */
package com.lordavel.smdh.entity.enterprise.product;

import com.lordavel.smdh.entity.enterprise.product.enums.BASE_PRODUCT_TIME;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
public class ProductPrice {
    /**
     * 产品id
     */
    private Integer productId;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 名称
     */
    private String monthName;
    /**
     * 天数
     */
    private Integer day;
    
    /**
     * 价格，免费产品为零
     */
    private Integer sb;

    /**
     * 总价
     */
    private Integer totalSb;

    private Integer enterpriseId;

    /**
     * Takes the label and day count from the duration value. Price, total and ids stay null for
     * the caller to fill.
     */
    public ProductPrice(BASE_PRODUCT_TIME baseProductTime) {
        this.monthName = baseProductTime.getName();
        this.day = baseProductTime.getDay();
    }

}
