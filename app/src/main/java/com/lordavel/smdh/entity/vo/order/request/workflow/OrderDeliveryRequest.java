/*
 * Ship request that adds the consignor's id, held as text, to the order timestamp and version.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单发货
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderDeliveryRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;

    /**
     * toString includes orderTime and version too, since callSuper is true.
     */
    @ApiModelProperty(value = "发货人id")
    private String consignorId;
}
