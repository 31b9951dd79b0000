/*
 * Defines the fixed purchase durations, each a day count with a display label, and turns them into
 * price entries for one product. getPriceList walks values() in declaration order, so its list
 * holds twelve entries from shortest to longest. setDay and setName change the shared constant
 * itself, so any later getPriceList call sees the new values.
 */
package com.lordavel.smdh.entity.enterprise.product.enums;

import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.ProductPrice;

import java.util.ArrayList;
import java.util.List;

public enum BASE_PRODUCT_TIME {
    ONE_MONTH(30, "一月"),
    TWO_MONTH(60, "二月"),
    THREE_MONTH(90, "三月"),
    FOUR_MONTH(120, "四月"),
    FIVE_MONTH(150, "五月"),
    SIX_MONTH(180, "六月"),
    SEVEN_MONTH(210, "七月"),
    EIGHT_MONTH(240, "八月"),
    NINE_MONTH(270, "九月"),
    ONE_YEAR(300, "一年"),
    TWO_YEAR(500,"两年"),
    THREE_YEAR(650,"三年");
    private Integer day;
    private String name;

    private BASE_PRODUCT_TIME(Integer day, String name) {
        this.day = day;
        this.name = name;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static List<ProductPrice> getPriceList(Product product) {
        List<ProductPrice> list = new ArrayList<>();
        for (BASE_PRODUCT_TIME b : BASE_PRODUCT_TIME.values()) {
            ProductPrice productPrice=new ProductPrice(b);
            productPrice.setProductId(product.getId());
            productPrice.setProductName(product.getProductName());
            // The total is the day count times the product's per-day sb. For example, THREE_MONTH
            // with an sb of 2 gives 90 * 2 = 180.
            productPrice.setTotalSb(b.getDay()*product.getSb());
            productPrice.setSb(product.getSb());
            list.add(productPrice);
        }
        return list;
    }
}
