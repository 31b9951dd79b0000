/*
 * Carries a cart line uuid with a line remark and an order remark; Lombok generates accessors,
 * toString, and chained setters that return this.
 */
package com.lordavel.smdh.entity.vo.order.result.shopCart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @desc 购物车明细提交订单商品明细
 */
@ApiModel(value = "购物车明细提交订单商品明细", description = "购物车明细提交订单商品明细")
@Data
@Accessors(chain = true)
@ToString
public class ShopCartItemSeq {

	@ApiModelProperty(value = "id")
	private String uuid;

	@ApiModelProperty(value = "备注")
	private String itemRemark;

	@ApiModelProperty(value = "备注")
	private String orderRemark;

}
