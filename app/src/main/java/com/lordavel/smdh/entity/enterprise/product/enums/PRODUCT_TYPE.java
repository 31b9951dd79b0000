/*
 * Binds each price type to its stored integer code, 0 to 3 in declaration order, read through
 * getType.
 */
package com.lordavel.smdh.entity.enterprise.product.enums;

/**
 * 产品价格类型（smdh_product.price_type）：0 基础（注册试用的基础产品）、1 免费、2 买断、3 定时长
 */
public enum PRODUCT_TYPE {
    BASE(0),
    FREE(1),
    BUYOUT(2),
    TIMING(3);

    private Integer type;

    PRODUCT_TYPE(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
