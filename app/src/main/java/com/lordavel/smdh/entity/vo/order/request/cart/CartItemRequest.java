/*
 * Holds a request to add one sub-goods item to a customer's cart when ordering for the customer,
 * with its quantity, tax-inclusive price and remark. Lombok supplies getters, chained setters and
 * field-wise equals and hashCode, and toString is written by hand.
 */
package com.lordavel.smdh.entity.vo.order.request.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 代客下单-添加到购物车
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel(value="代客下单-添加到购物车",description = "代客下单-添加到购物车")
public class CartItemRequest implements Serializable {

    /**
     * Pinned so that previously serialized instances still deserialize after the class is rebuilt.
     */
    private static final long serialVersionUID = 4548127257851327189L;

    @ApiModelProperty("客户id")
    private Long customerId;

    @ApiModelProperty("小商品id")
    private Long subGoodsId;

    @ApiModelProperty("数量id")
    private BigDecimal commodityCount;

    @ApiModelProperty("价格")
    private BigDecimal priceIncTax;

    @ApiModelProperty("备注")
    private String itemRemark;

    /**
     * Hidden only from the API documentation, so userId and uuid still bind like other properties
     * and still appear in equals, hashCode and toString.
     */
    @ApiModelProperty(hidden = true)
    private String userId;

    @ApiModelProperty(hidden = true)
    private String uuid;

    @Override
    public String toString() {
        return "CartItemRequest{" +

                "customerId=" + customerId +
                ", subGoodsId=" + subGoodsId +
                ", commodityCount=" + commodityCount +
                ", priceIncTax=" + priceIncTax +
                ", itemRemark='" + itemRemark + '\'' +
                ", userId='" + userId + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
