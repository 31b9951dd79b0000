/*
 * Carries one order line as a request body: the commodity, its quantity and price type, the unit,
 * discounted and tax-inclusive prices, the line total, a remark and flags for activity and
 * specified-price goods. Lombok generates getters, chained setters that return this, and equals
 * and hashCode over every instance field. The hand-written toString replaces Lombok's. Swagger
 * marks most fields required, but that only documents the contract and checks nothing.
 */
package com.lordavel.smdh.entity.vo.order.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 订单明细对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel(value="订单明细对象",description = "订单明细对象")
public class OrderItemRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds, since changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5777831635550142092L;

    @ApiModelProperty(value = "订单明细id", required = true)
    private Long objectId;

    @ApiModelProperty(value = "商品id", required = true)
    private Long commodityId;

    @ApiModelProperty(value = "商品数量", required = true)
    private BigDecimal commodityCount;

    @ApiModelProperty(value = "价格类型", required = true)
    private Integer priceType;

    @ApiModelProperty(value = "单价", required = true)
    private BigDecimal unitPrice;

    @ApiModelProperty(value = "折扣", required = true)
    private BigDecimal itemDiscount;

    @ApiModelProperty(value = "折扣价", required = true)
    private BigDecimal discountPrice;

    @ApiModelProperty(value = "税后单价", required = true)
    private BigDecimal priceIncTax;

    @ApiModelProperty(value = "明细总金额", required = true)
    private BigDecimal itemAmount;

    @ApiModelProperty("备注")
    private String itemRemark;

    @ApiModelProperty(value = "当前商品是否是活动商品", required = true)
    private Integer activityCommodity;

    @ApiModelProperty(value = "当前商品是否是指定价", required = true)
    private Integer isSpecifiedPrice;

    /**
     * Setting hidden keeps this field out of the generated API documentation, but it still has a
     * getter and setter and still takes part in equals and hashCode.
     */
    @ApiModelProperty(hidden = true)
    private Byte autoSaveSpecifiedPrice;
    
    /**
     * Lists every field except objectId, so two logged lines can look alike while equals, which
     * does compare objectId, tells the objects apart.
     */
    @Override
	public String toString() {
		return "OrderItemRequest{" +
				"commodityId=" + commodityId +
				", commodityCount=" + commodityCount +
				", priceType=" + priceType +
				", unitPrice=" + unitPrice +
				", itemDiscount=" + itemDiscount +
				", discountPrice=" + discountPrice +
				", priceIncTax=" + priceIncTax +
				", itemAmount=" + itemAmount +
				", itemRemark='" + itemRemark + '\'' +
				", activityCommodity=" + activityCommodity +
				", isSpecifiedPrice=" + isSpecifiedPrice +
				", autoSaveSpecifiedPrice=" + autoSaveSpecifiedPrice +
				'}';
	}
}
