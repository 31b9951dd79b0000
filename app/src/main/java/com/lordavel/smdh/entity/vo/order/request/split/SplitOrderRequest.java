/*
 * Carries both halves of an order split: the order as it remains and the new order taken out of
 * it.
 */
package com.lordavel.smdh.entity.vo.order.request.split;

import com.lordavel.smdh.api.vo.core.CoreVo;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 订单拆分：原订单与拆出的订单
 */
@Getter
@Setter
@ToString
public class SplitOrderRequest extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * toString prints both nested orders but not the CoreVo fields, since callSuper is not set.
     */
    @ApiModelProperty(value = "原订单")
    private OrderRequest originOrder;

    @ApiModelProperty(value = "拆出的订单")
    private OrderRequest deriveOrder;
}
