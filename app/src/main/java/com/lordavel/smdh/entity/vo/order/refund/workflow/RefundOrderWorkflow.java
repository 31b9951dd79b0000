/*
 * Base for the refund order approve, cancel, complete and reset requests, which all send just the
 * refund order's timestamp and its version number. Lombok adds getters and setters that return
 * this for chaining. Equality ignores the fields of CoreVo.
 */
package com.lordavel.smdh.entity.vo.order.refund.workflow;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * @Description: 退货单流程
 */
@ApiModel(value = "退货单流程", description = "退货单流程")
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Getter
@Setter
public class RefundOrderWorkflow extends CoreVo implements Serializable {

    private static final long serialVersionUID = 235638021909056305L;

    @ApiModelProperty(value = "退货单时间戳")
    private Long refundTime;

    @ApiModelProperty(value = "退货单版本号")
    private Integer version;

    @Override
    public String toString() {
        return "RefundOrderApproveRequest{" +
                ", refundTime=" + refundTime +
                ", version=" + version +
                '}';
    }
}
