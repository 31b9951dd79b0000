/*
 * Base for the order workflow requests, naming the order by timestamp and carrying its version
 * number. With chain accessors each setter returns this typed as OrderWorkflow, so a chained call
 * made on a subclass gives back the base type.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 订单流程
 */
@ApiModel(value = "订单流程", description = "订单流程")
@Accessors(chain = true)
@Getter
@Setter
@ToString
public class OrderWorkflow extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单时间戳")
    private Long orderTime;

    @ApiModelProperty(value = "订单版本号")
    private Integer version;
}
