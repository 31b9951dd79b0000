/*
 * Describes one line of an order: the commodity, its quantity, price type, unit price, discount,
 * discounted and tax-inclusive prices, the line total, a remark and two integer flags. Nothing
 * here computes or checks the amounts, so every value comes from whoever fills the object. The
 * required markers only affect the Swagger documentation.
 */
package com.lordavel.smdh.entity.vo.order.result.unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Quantity and money fields are BigDecimal, so the generated equals uses BigDecimal.equals, which
 * also compares scale: a count of 2.0 and a count of 2.00 make two items unequal.
 */
@Data
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@ApiModel(value = "订单明细vo", description = "订单明细vo")
public class OrderItemVo implements Serializable {

    /**
     * A fixed serial version keeps earlier serialized items readable after compatible field
     * changes. Changing the value makes those earlier forms fail to deserialize.
     */
    private static final long serialVersionUID = -5777831635550142092L;

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id", required = true)
    private Long commodityId;

    /**
     * 商品数量
     */
    @ApiModelProperty(value = "商品数量", required = true)
    private BigDecimal commodityCount;

    /**
     * 价格类型
     */
    @ApiModelProperty(value = "价格类型", required = true)
    private Integer priceType;

    /**
     * 单价
     */
    @ApiModelProperty(value = "单价", required = true)
    private BigDecimal unitPrice;

    /**
     * 折扣
     */
    @ApiModelProperty(value = "折扣", required = true)
    private BigDecimal itemDiscount;

    /**
     * 折扣价
     */
    @ApiModelProperty(value = "折扣价", required = true)
    private BigDecimal discountPrice;

    /**
     * 税后单价
     */
    @ApiModelProperty(value = "税后单价", required = true)
    private BigDecimal priceIncTax;

    /**
     * 明细总金额
     */
    @ApiModelProperty(value = "明细总金额", required = true)
    private BigDecimal itemAmount;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String itemRemark;

    /**
     * 是否活动商品
     */
    @ApiModelProperty(value = "当前商品是否是活动商品", required = true)
    private Integer activityCommodity;

    /**
     * 是否指定价格
     */
    @ApiModelProperty(value = "当前商品是否是指定价", required = true)
    private Integer isSpecifiedPrice;



}
