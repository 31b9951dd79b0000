/*
 * Pairs a sub-commodity id with a putaway flag and compares instances by those two values alone.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GoodsCommodityListPutawayReq",description = "子商品上下架列表请求对象")
public class GoodsCommodityListPutawayReq {
    /**
     * The field name begins with a capital letter, unlike the accessors getId and setId. That
     * difference is why the setter can assign Id = id without writing this.
     */
    @ApiModelProperty(value = "子商品Id")
    private Long Id;
    @ApiModelProperty(value = "子商品上下架（1上架 0下架）")
    private Integer putaway;

    public Long getId() {
        return Id;
    }

    public Integer getPutaway() {
        return putaway;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setPutaway(Integer putaway) {
        this.putaway = putaway;
    }

    @Override
    public String toString() {
        return "GoodsCommodityListPutawayReq(Id=" + this.getId() + ", putaway=" + this.getPutaway() + ")";
    }

    /**
     * Null-safe on both fields. Two requests match only when the id and the flag are each equal or
     * each null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsCommodityListPutawayReq)) return false;
        final GoodsCommodityListPutawayReq other = (GoodsCommodityListPutawayReq) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$putaway = this.getPutaway();
        final Object other$putaway = other.getPutaway();
        if (this$putaway == null ? other$putaway != null : !this$putaway.equals(other$putaway)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsCommodityListPutawayReq;
    }

    /**
     * Example: Id null and putaway 1 give 1*59+43 = 102, then 102*59+1 = 6019, because
     * Integer.hashCode returns the value itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $putaway = this.getPutaway();
        result = result * PRIME + ($putaway == null ? 43 : $putaway.hashCode());
        return result;
    }
}
