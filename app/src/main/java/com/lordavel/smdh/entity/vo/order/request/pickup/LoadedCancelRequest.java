/*
 * Resets stock preparation on one order line, listing by id the preparation records to undo.
 */
package com.lordavel.smdh.entity.vo.order.request.pickup;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 订单明细备货重置
 */
@Getter
@Setter
@ToString
public class LoadedCancelRequest extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单时间戳")
    private Long orderTime;

    @ApiModelProperty(value = "订单明细id")
    private Long objectId;

    /**
     * Several records can be reset in one request, while the order line is given once in objectId;
     * toString leaves out the CoreVo fields.
     */
    @ApiModelProperty(value = "备货记录id")
    private List<Long> orderStockIds;
}
