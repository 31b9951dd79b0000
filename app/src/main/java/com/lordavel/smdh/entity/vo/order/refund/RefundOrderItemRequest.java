/*
 * Holds one line of a refund request: the commodity, the returned quantity and price, a remark,
 * and the timestamps and item ids that link the line to its refund document and to its source
 * order line. RefundOrderRequest carries a list of these.
 */
package com.lordavel.smdh.entity.vo.order.refund;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Chained accessors make each Lombok-generated setter return this, so several setter calls can be
 * strung together.
 */
@Data
@Accessors(chain = true)
public class RefundOrderItemRequest implements Serializable {

	private static final long serialVersionUID = 5301247813707847399L;
	@ApiModelProperty(value = "商品id")
	private Long commodityId;

	@ApiModelProperty(value = "退货数量")
	private BigDecimal returnNumber;

	@ApiModelProperty(value = "退货价格")
	private BigDecimal returnPrice;

	@ApiModelProperty(value = "备注")
	private String itemRemark;
	
	@ApiModelProperty(value = "退货单时间戳")
	private Long refundTime;
	
	@ApiModelProperty(value = "退货单明细id")
	private Long refundItemId;
	
	@ApiModelProperty(value = "订单时间戳")
	private Long orderTime;
	
	@ApiModelProperty(value = "订单明细id")
	private Long objectId;

	/**
	 * This hand-written toString replaces Lombok's; it quotes commodityId like text even though
	 * the field is a Long.
	 */
	@Override
	public String toString() {
		return "RefundOrderItemRequest{" +
				"commodityId='" + commodityId + '\'' +
				", returnNumber=" + returnNumber +
				", returnPrice=" + returnPrice +
				", itemRemark='" + itemRemark + '\'' +
				", refundTime=" + refundTime +
				", refundItemId=" + refundItemId +
				", orderTime=" + orderTime +
				", objectId=" + objectId +
				'}';
	}
}
