/*
 * Binds the smdh_product_menu table to the inherited ProductMenu fields and adds no columns; its
 * equals and hashCode make all instances interchangeable.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.enterprise.product.ProductMenu;

import io.swagger.annotations.ApiModel;

@TableName("smdh_product_menu")
@ApiModel(value = "smdh_product_menu",description = "经销商-菜单")
public class DealersProductMenu extends ProductMenu {

    @Override
    public String toString() {
        return "DealersProductMenu()";
    }

    /**
     * Because no field is compared, two DealersProductMenu objects with different data still count
     * as equal, unless canEqual on the other object rejects this one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DealersProductMenu)) return false;
        final DealersProductMenu other = (DealersProductMenu) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DealersProductMenu;
    }

    /**
     * A fixed hash keeps hashCode consistent with that equals.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
