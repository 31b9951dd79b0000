/*
 * Holds an id plus a set of nullable Integer switches (single or multi-spec, and several 0 private
 * / 1 public controls) as a serializable bean that callers fill through its setters. Every switch
 * is a wrapper type, so an omitted value stays null rather than becoming 0. toString, equals and
 * hashCode all read the fields through the getters and treat null as an ordinary value.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "goodsChoiceReq",description = "大商品选择控制请求对象")
public class GoodsChoiceReq implements Serializable{
    /**
     * Identifier of the record this request refers to. Because it is a Long it may be left null,
     * and equals treats two null ids as matching.
     */
    @ApiModelProperty(value = "大商品选择控制ID【修改】")
    private Long id;
    /**
     * Integer rather than int, so an absent value can be told apart from 0. The annotation gives
     * meaning only to 0 and 1, but nothing in this class rejects other values.
     */
    @ApiModelProperty(value = "是否是单规格（0单规格，1多规格）")
    private Integer isSinglespec;
    @ApiModelProperty(value = "阶梯价控制：0私有，1公有")
    private Integer ladderControll;
    @ApiModelProperty(value = "等级价控制：0私有，1公有")
    private Integer gradeControll;
    @ApiModelProperty(value = "指定价控制：0私有，1公有")
    private Integer customerPriceControll;
    /**
     * Hidden from the Swagger documentation together with the next two controls. These fields can
     * still be set, and they still take part in equals, hashCode and toString like the visible
     * ones.
     */
    @ApiModelProperty(value = "品牌控制：0私有，1公有",hidden = true)
    private Integer brandControll;
    @ApiModelProperty(value = "单位控制：0私有，1公有",hidden = true)
    private Integer unitControll;
    @ApiModelProperty(value = "供应商控制：0私有，1公有",hidden = true)
    private Integer supplierControll;


    public Long getId() {
        return id;
    }

    public Integer getIsSinglespec() {
        return isSinglespec;
    }

    public Integer getLadderControll() {
        return ladderControll;
    }

    public Integer getGradeControll() {
        return gradeControll;
    }

    public Integer getCustomerPriceControll() {
        return customerPriceControll;
    }

    public Integer getBrandControll() {
        return brandControll;
    }

    public Integer getUnitControll() {
        return unitControll;
    }

    public Integer getSupplierControll() {
        return supplierControll;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSinglespec(Integer isSinglespec) {
        this.isSinglespec = isSinglespec;
    }

    public void setLadderControll(Integer ladderControll) {
        this.ladderControll = ladderControll;
    }

    public void setGradeControll(Integer gradeControll) {
        this.gradeControll = gradeControll;
    }

    public void setCustomerPriceControll(Integer customerPriceControll) {
        this.customerPriceControll = customerPriceControll;
    }

    public void setBrandControll(Integer brandControll) {
        this.brandControll = brandControll;
    }

    public void setUnitControll(Integer unitControll) {
        this.unitControll = unitControll;
    }

    public void setSupplierControll(Integer supplierControll) {
        this.supplierControll = supplierControll;
    }

    /**
     * Prints all eight fields in declaration order. String concatenation turns null fields into
     * the text null, so calling this on a partly filled request cannot throw.
     */
    @Override
    public String toString() {
        return "GoodsChoiceReq(id=" + this.getId() + ", isSinglespec=" + this.getIsSinglespec() + ", ladderControll=" + this.getLadderControll() + ", gradeControll=" + this.getGradeControll() + ", customerPriceControll=" + this.getCustomerPriceControll() + ", brandControll=" + this.getBrandControll() + ", unitControll=" + this.getUnitControll() + ", supplierControll=" + this.getSupplierControll() + ")";
    }

    /**
     * Compares the eight fields one at a time in declaration order and returns false at the first
     * difference. Each comparison is null-safe: two null values match, while null against a value
     * does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsChoiceReq)) return false;
        final GoodsChoiceReq other = (GoodsChoiceReq) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type will not be judged equal to a plain GoodsChoiceReq
        // from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // For example, ids null and null pass this check. Ids null and 5L fail it without ever
        // calling equals on null.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$isSinglespec = this.getIsSinglespec();
        final Object other$isSinglespec = other.getIsSinglespec();
        if (this$isSinglespec == null ? other$isSinglespec != null : !this$isSinglespec.equals(other$isSinglespec))
            return false;
        final Object this$ladderControll = this.getLadderControll();
        final Object other$ladderControll = other.getLadderControll();
        if (this$ladderControll == null ? other$ladderControll != null : !this$ladderControll.equals(other$ladderControll))
            return false;
        final Object this$gradeControll = this.getGradeControll();
        final Object other$gradeControll = other.getGradeControll();
        if (this$gradeControll == null ? other$gradeControll != null : !this$gradeControll.equals(other$gradeControll))
            return false;
        final Object this$customerPriceControll = this.getCustomerPriceControll();
        final Object other$customerPriceControll = other.getCustomerPriceControll();
        if (this$customerPriceControll == null ? other$customerPriceControll != null : !this$customerPriceControll.equals(other$customerPriceControll))
            return false;
        final Object this$brandControll = this.getBrandControll();
        final Object other$brandControll = other.getBrandControll();
        if (this$brandControll == null ? other$brandControll != null : !this$brandControll.equals(other$brandControll))
            return false;
        final Object this$unitControll = this.getUnitControll();
        final Object other$unitControll = other.getUnitControll();
        if (this$unitControll == null ? other$unitControll != null : !this$unitControll.equals(other$unitControll))
            return false;
        final Object this$supplierControll = this.getSupplierControll();
        final Object other$supplierControll = other.getSupplierControll();
        if (this$supplierControll == null ? other$supplierControll != null : !this$supplierControll.equals(other$supplierControll))
            return false;
        return true;
    }

    /**
     * Protected hook used by equals. It returns true for this class and for any subclass that does
     * not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GoodsChoiceReq;
    }

    /**
     * Folds each field into an accumulator as result*59 + fieldHash and substitutes 43 for a null
     * field, so requests that are equal by equals get the same hash. For an all-null request the
     * first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. When later steps
     * overflow int, the value simply wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isSinglespec = this.getIsSinglespec();
        result = result * PRIME + ($isSinglespec == null ? 43 : $isSinglespec.hashCode());
        final Object $ladderControll = this.getLadderControll();
        result = result * PRIME + ($ladderControll == null ? 43 : $ladderControll.hashCode());
        final Object $gradeControll = this.getGradeControll();
        result = result * PRIME + ($gradeControll == null ? 43 : $gradeControll.hashCode());
        final Object $customerPriceControll = this.getCustomerPriceControll();
        result = result * PRIME + ($customerPriceControll == null ? 43 : $customerPriceControll.hashCode());
        final Object $brandControll = this.getBrandControll();
        result = result * PRIME + ($brandControll == null ? 43 : $brandControll.hashCode());
        final Object $unitControll = this.getUnitControll();
        result = result * PRIME + ($unitControll == null ? 43 : $unitControll.hashCode());
        final Object $supplierControll = this.getSupplierControll();
        result = result * PRIME + ($supplierControll == null ? 43 : $supplierControll.hashCode());
        return result;
    }
}
