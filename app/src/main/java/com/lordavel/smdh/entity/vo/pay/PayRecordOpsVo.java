/*
 * Holds a payment record's id and timestamp plus its order's timestamp; Lombok generates the
 * accessors, and the setters return this so calls can be chained.
 */
package com.lordavel.smdh.entity.vo.pay;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The generated equals and hashCode compare only the three fields declared here and ignore any
 * state inherited from CoreVo.
 */
@ApiModel(value = "订单支付记录操作vo", description = "订单支付记录操作vo")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class PayRecordOpsVo extends CoreVo implements Serializable {
    private static final long serialVersionUID =-128884202279341862L;

    @ApiModelProperty("订单时间戳")
    private Long orderTime;

    @ApiModelProperty("支付记录时间戳")
    private Long payTimestamp;

    @ApiModelProperty("支付记录id")
    private Long recordId;
}
