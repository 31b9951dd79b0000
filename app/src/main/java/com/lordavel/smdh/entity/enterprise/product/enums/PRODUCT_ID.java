/*
 * Binds built-in product constants to fixed Integer ids; MAX_ID repeats MOBILE_SHOP's 3 as the
 * bound.
 */
package com.lordavel.smdh.entity.enterprise.product.enums;

/**
 * 系统内置产品的id；id 不大于 MAX_ID 的为特殊产品（不能删除）
 */
public enum PRODUCT_ID {
    BASE(1),
    PC_SHOP(2),
    MOBILE_SHOP(3),
    MAX_ID(3);

    private Integer id;

    PRODUCT_ID(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
