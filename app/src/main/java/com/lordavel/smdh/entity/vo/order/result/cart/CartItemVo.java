/*
 * Carries one cart line between layers and into the API docs: its uuid, customer, small-goods id,
 * decimal quantity, line count and remark. Lombok generates accessors, equals and hashCode, and
 * chained setters that return this. The four-argument constructor leaves itemCount and itemRemark
 * null.
 */
package com.lordavel.smdh.entity.vo.order.result.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * @desc 购物车明细vo
 */
@ApiModel(value = "购物车明细vo", description = "购物车明细vo")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class CartItemVo
{

	@ApiModelProperty(value = "id")
	private String uuid;

	@ApiModelProperty(value = "客户id")
    private Long customerId;

	@ApiModelProperty(value = "小商品id")
    private Long subGoodsId;

	@ApiModelProperty(value = "数量id")
    private BigDecimal commodityCount;

	@ApiModelProperty(value = "购物车明细数")
    private Integer itemCount;

	@ApiModelProperty(value = "备注")
    private String itemRemark;

    @Override
	public String toString() {
		// Written by hand, so Lombok does not generate its own toString; itemCount and itemRemark
		// are left out of the output.
		return "CartItemVo{" +
				"uuid='" + uuid + '\'' +
				", customerId=" + customerId +
				", subGoodsId=" + subGoodsId +
				", commodityCount=" + commodityCount +
				'}';
	}

    public CartItemVo(String uuid, Long customerId, Long subGoodsId, BigDecimal commodityCount) {
		this.uuid = uuid;
		this.customerId = customerId;
		this.subGoodsId = subGoodsId;
		this.commodityCount = commodityCount;
	}
}
