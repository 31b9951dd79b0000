/*
 * Holds one mall cart entry: its id, goods and commodity ids, and a decimal purchase quantity,
 * with Lombok accessors.
 */
package com.lordavel.smdh.entity.vo.order.result.shopCart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * @desc 商城购物车明细
 */
@Data
@ToString
@ApiModel(value = "商城购物车明细", description = "商城购物车明细")
public class ShopCartVo {

	@ApiModelProperty(value = "购物车ID")
	private Long id;

	@ApiModelProperty(value = "商品id")
	@NotNull(message = "商品IDID不能为空")
	private Long goodsId;

	@ApiModelProperty(value = "商品id")
	@NotNull(message = "商品IDID不能为空")
	private Long commodityId;

	@ApiModelProperty(value = "购买数量")
	@NotNull(message = "商品购买数量不能为空")
	private BigDecimal commodityCount;

}
