/*
 * Binds the pf_enterprise_permission table to the inherited Menu fields and adds no columns of its
 * own; its equals and hashCode treat every DealersMenu as one value.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.enterprise.product.Menu;

import io.swagger.annotations.ApiModel;

@TableName("pf_enterprise_permission")
@ApiModel(value = "pf_enterprise_permission",description = "经销商菜单")
public class DealersMenu extends Menu {

    @Override
    public String toString() {
        return "DealersMenu()";
    }

    /**
     * No field is compared, so any two DealersMenu objects are equal; the canEqual check lets a
     * subclass that overrides canEqual refuse the match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DealersMenu)) return false;
        final DealersMenu other = (DealersMenu) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DealersMenu;
    }

    @Override
    public int hashCode() {
        // This constant matches the field-free equals, so all instances share one hash bucket.
        return 1;
    }
}
