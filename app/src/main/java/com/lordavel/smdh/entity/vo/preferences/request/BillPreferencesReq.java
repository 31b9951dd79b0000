/*
 * Holds the five bill-setting values a request carries, in a mutable bean whose setters return the
 * same instance so values can be set in one chained expression. Nothing here checks ranges or
 * nulls, so whatever a caller sets is read back unchanged through the getters. Swagger annotations
 * describe the type and its fields for generated API documentation. equals, canEqual and hashCode
 * together compare all five fields by value, and toString lists them in the same order, so two
 * requests with matching values behave alike as set entries or map keys.
 */
package com.lordavel.smdh.entity.vo.preferences.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description: 企业单据设置
 */
@ApiModel("企业单据设置")
public class BillPreferencesReq {

    /**
     * id
     */
    @ApiModelProperty("id")
    private Integer id;

    /**
     * 订单发货后自动收货开关(0:关闭，1：开启)
     */
    @ApiModelProperty("订单发货后自动收货时间设置(0:关闭，1：开启)")
    private Integer orderDayStart;
    /**
     * 天数(订单发货后自动收货)
     */
    @ApiModelProperty("自动收货天数")
    private String orderReceivingDay;

    /**
     * 销售单总价设置(1:保留小数点，2：取整（四舍五入），3：取整（进一法）4：取整（退一法)
     */
    @ApiModelProperty("销售单总价设置(1:保留小数点，2：取整（四舍五入），3：取整（进一法）4：取整（退一法)")
    private BigDecimal orderGoodsPrices;

    /**
     * 销售订单商品“购买单价”如果人为改变则自动保存(0:否，1：是)
     */
    @ApiModelProperty("销售订单商品“购买单价”如果人为改变则自动保存(0:否，1：是)")
    private BigDecimal autoSaveSpecifiedPrice;

    public Integer getId(){
        return this.id;
    }

    public Integer getOrderDayStart(){
        return this.orderDayStart;
    }

    /**
     * The receiving-day count is kept and returned as text, not a number, so nothing here parses
     * it or handles a non-numeric or null value.
     */
    public String getOrderReceivingDay(){
        return this.orderReceivingDay;
    }

    public BigDecimal getOrderGoodsPrices(){
        return this.orderGoodsPrices;
    }

    public BigDecimal getAutoSaveSpecifiedPrice(){
        return this.autoSaveSpecifiedPrice;
    }

    /**
     * Each setter stores its argument unchanged, null included, and returns this. For example, new
     * BillPreferencesReq().setId(1).setOrderDayStart(0) gives one object with id 1 and the switch
     * at 0.
     */
    public BillPreferencesReq setId(Integer id){
        this.id = id;
        return this;
    }

    public BillPreferencesReq setOrderDayStart(Integer orderDayStart){
        this.orderDayStart = orderDayStart;
        return this;
    }

    public BillPreferencesReq setOrderReceivingDay(String orderReceivingDay){
        this.orderReceivingDay = orderReceivingDay;
        return this;
    }

    public BillPreferencesReq setOrderGoodsPrices(BigDecimal orderGoodsPrices){
        this.orderGoodsPrices = orderGoodsPrices;
        return this;
    }

    public BillPreferencesReq setAutoSaveSpecifiedPrice(BigDecimal autoSaveSpecifiedPrice){
        this.autoSaveSpecifiedPrice = autoSaveSpecifiedPrice;
        return this;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation, and the BigDecimal
        // fields print with their scale, so 1 and 1.00 show differently.
        return "BillPreferencesReq(id=" + this.getId() + ", orderDayStart=" + this.getOrderDayStart() + ", orderReceivingDay=" + this.getOrderReceivingDay() + ", orderGoodsPrices=" + this.getOrderGoodsPrices() + ", autoSaveSpecifiedPrice=" + this.getAutoSaveSpecifiedPrice() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof BillPreferencesReq)) return false;
        final BillPreferencesReq other = (BillPreferencesReq) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderDayStart = this.getOrderDayStart();
        final Object other$orderDayStart = other.getOrderDayStart();
        if (this$orderDayStart == null ? other$orderDayStart != null : !this$orderDayStart.equals(other$orderDayStart))
            return false;
        final Object this$orderReceivingDay = this.getOrderReceivingDay();
        final Object other$orderReceivingDay = other.getOrderReceivingDay();
        if (this$orderReceivingDay == null ? other$orderReceivingDay != null : !this$orderReceivingDay.equals(other$orderReceivingDay))
            return false;
        final Object this$orderGoodsPrices = this.getOrderGoodsPrices();
        final Object other$orderGoodsPrices = other.getOrderGoodsPrices();
        // BigDecimal.equals compares scale as well as value, so a price setting of 1 and one of
        // 1.0 make two requests unequal.
        if (this$orderGoodsPrices == null ? other$orderGoodsPrices != null : !this$orderGoodsPrices.equals(other$orderGoodsPrices))
            return false;
        final Object this$autoSaveSpecifiedPrice = this.getAutoSaveSpecifiedPrice();
        final Object other$autoSaveSpecifiedPrice = other.getAutoSaveSpecifiedPrice();
        if (this$autoSaveSpecifiedPrice == null ? other$autoSaveSpecifiedPrice != null : !this$autoSaveSpecifiedPrice.equals(other$autoSaveSpecifiedPrice))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillPreferencesReq;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field in declaration order multiplies by 59 and adds the
        // field's hash, or 43 when it is null. With all five fields null this gives 102, 6061,
        // 357642, 21100921 and finally 1244954382. BigDecimal's hash is also scale-sensitive,
        // which matches equals.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderDayStart = this.getOrderDayStart();
        result = result * PRIME + ($orderDayStart == null ? 43 : $orderDayStart.hashCode());
        final Object $orderReceivingDay = this.getOrderReceivingDay();
        result = result * PRIME + ($orderReceivingDay == null ? 43 : $orderReceivingDay.hashCode());
        final Object $orderGoodsPrices = this.getOrderGoodsPrices();
        result = result * PRIME + ($orderGoodsPrices == null ? 43 : $orderGoodsPrices.hashCode());
        final Object $autoSaveSpecifiedPrice = this.getAutoSaveSpecifiedPrice();
        result = result * PRIME + ($autoSaveSpecifiedPrice == null ? 43 : $autoSaveSpecifiedPrice.hashCode());
        return result;
    }
}
