/*
 * Describes one commodity whose item number and barcode are to be checked for uniqueness. It
 * offers a plain bean interface plus value-based equals, hashCode and toString over its three
 * fields. GoodsCommodityCheckSpecReq gathers instances of it in a list.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "goodsCommodityCheckSpec",description = "验证货号条码唯一性请求参数对象")
public class GoodsCommodityCheckSpec{

    /**
     * May be null. equals and hashCode treat null as a value of its own rather than skipping the
     * field.
     */
    @ApiModelProperty(value = "小商品ID【修改】")
    private Long commodityId;
    @ApiModelProperty(value = "货号")
    private String itemNo;
    @ApiModelProperty(value = "条码")
    private String barCode;

    public Long getCommodityId() {
        return commodityId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    @Override
    public String toString() {
        return "GoodsCommodityCheckSpec(commodityId=" + this.getCommodityId() + ", itemNo=" + this.getItemNo() + ", barCode=" + this.getBarCode() + ")";
    }

    /**
     * Compares field by field and uses String.equals for the two strings, so the check is
     * case-sensitive: an item number of "A1" does not match "a1".
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsCommodityCheckSpec)) return false;
        final GoodsCommodityCheckSpec other = (GoodsCommodityCheckSpec) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$commodityId = this.getCommodityId();
        final Object other$commodityId = other.getCommodityId();
        if (this$commodityId == null ? other$commodityId != null : !this$commodityId.equals(other$commodityId))
            return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$barCode = this.getBarCode();
        final Object other$barCode = other.getBarCode();
        if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsCommodityCheckSpec;
    }

    /**
     * Uses the same 59/43 fold as the other request beans. The list hash in
     * GoodsCommodityCheckSpecReq combines these values, so changing a field after the object is
     * placed in a hashed collection changes its hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $commodityId = this.getCommodityId();
        result = result * PRIME + ($commodityId == null ? 43 : $commodityId.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $barCode = this.getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        return result;
    }
}
