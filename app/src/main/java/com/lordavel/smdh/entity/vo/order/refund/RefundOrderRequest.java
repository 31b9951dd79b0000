/*
 * Describes a whole refund document: customer, date, drawer and handler, money totals, shipping,
 * remarks and the returned lines. It extends CoreVo and is Serializable, and each element of
 * itemList is a RefundOrderItemRequest for one returned commodity.
 */
package com.lordavel.smdh.entity.vo.order.refund;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "退货单", description = "退货单")
@Data
@Accessors(chain = true)
public class RefundOrderRequest extends CoreVo implements Serializable {

	private static final long serialVersionUID = 4599423885313109127L;
	@ApiModelProperty(value = "退货单时间戳")
	private Long refundTime;

	@ApiModelProperty("客户id")
	private Integer customerId;

	@ApiModelProperty(value = "退货日期")
	private Date refundDate;

	@ApiModelProperty(value = "开单人id")
	private Integer drawerId;

	@ApiModelProperty(value = "经手人id")
	private Integer handlerId;

	@ApiModelProperty(value = "退款金额")
	private BigDecimal refundAmount;

	@ApiModelProperty(value = "退货总数量")
	private BigDecimal refundCount;

	@ApiModelProperty(value = "退货单抹零")
	private BigDecimal refundChange;

	/**
	 * Expected values are 0 (shipping charged) and 1 (free shipping), but nothing in this class
	 * enforces that range.
	 */
	@ApiModelProperty(value = "是否包邮：0不包邮，1包邮")
	private Integer freeShipping;

	@ApiModelProperty(value = "退货单运费")
	private BigDecimal refundFreight;

	@ApiModelProperty(value = "客户备注")
	private String orderRemarks;

	@ApiModelProperty(value = "内部备注")
	private String internalRemarks;

	/**
	 * Filled when the refund is made against an existing order, which is identified by its
	 * timestamp.
	 */
	@ApiModelProperty(value = "按单退货-订单时间戳")
	private Long orderTime;
	
	/**
	 * 退货明细
	 */
	@ApiModelProperty(value = "退货明细")
	List<RefundOrderItemRequest> itemList;

	/**
	 * Setting hidden = true only removes these three fields from the generated Swagger
	 * documentation; they remain ordinary properties with accessors.
	 */
	@ApiModelProperty(hidden = true)
	private Integer refundIntegral;

	@ApiModelProperty(hidden = true)
	private BigDecimal refundOther;

	@ApiModelProperty(hidden = true)
	private String refundOtherDetail;

	/**
	 * This hand-written toString prints only the fields declared in this class, so nothing
	 * inherited from CoreVo appears in the output.
	 */
	@Override
	public String toString() {
		return "RefundOrderRequest{" +
				", refundTime=" + refundTime +
				", customerId=" + customerId +
				", refundDate=" + refundDate +
				", drawerId=" + drawerId +
				", handlerId=" + handlerId +
				", refundAmount=" + refundAmount +
				", refundCount=" + refundCount +
				", refundIntegral=" + refundIntegral +
				", refundChange=" + refundChange +
				", freeShipping=" + freeShipping +
				", refundFreight=" + refundFreight +
				", refundOther=" + refundOther +
				", refundOtherDetail='" + refundOtherDetail + '\'' +
				", orderRemarks='" + orderRemarks + '\'' +
				", internalRemarks='" + internalRemarks + '\'' +
				", orderTime=" + orderTime +
				", itemList=" + itemList +
				'}';
	}

}
