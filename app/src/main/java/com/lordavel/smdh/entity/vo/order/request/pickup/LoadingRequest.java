/*
 * Records stock preparation for one order line: how much is taken from which inventory batch, and
 * who prepared it.
 */
package com.lordavel.smdh.entity.vo.order.request.pickup;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单明细备货（按批次扣减库存）
 */
@Getter
@Setter
@ToString
public class LoadingRequest extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单时间戳")
    private Long orderTime;

    @ApiModelProperty(value = "订单明细id")
    private Long objectId;

    @ApiModelProperty(value = "库存批次id")
    private Long batchId;

    /**
     * BigDecimal, so fractional quantities such as 2.5 can be prepared.
     */
    @ApiModelProperty(value = "备货数量")
    private BigDecimal number;

    /**
     * An Integer here, while WyethOrderStockVo holds holderId as a String, so moving the value
     * between them needs a conversion.
     */
    @ApiModelProperty(value = "备货人id")
    private Integer holderId;
}
