/*
 * Identifies a stock entry made against a refund line so that it can be reset. It names the refund
 * order by its timestamp, the refund line, and the storage record. Unlike ReturnStorageRequest, it
 * carries no quantity, warehouse or batch data.
 */
package com.lordavel.smdh.entity.vo.order.refund.storage;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * @Description: 退货单入库
 */
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Getter
@Setter
public class ReturnStorageResetRequest extends CoreVo implements Serializable {
    private static final long serialVersionUID = 7175997097937350489L;

    @ApiModelProperty(value = "退货单时间戳")
    private Long refundTime;

    @ApiModelProperty(value = "退货明细id")
    private Long refundItemId;

    /**
     * Hidden from the Swagger model, so documented clients do not see this field in the request
     * body.
     */
    @ApiModelProperty(hidden = true)
    private Integer executor;

    @ApiModelProperty(value = "入库明细id")
    private Long refundStorageId;

    @Override
    public String toString() {
        return "ReturnStorageRequest{" +
                ", refundTime=" + refundTime +
                ", refundItemId=" + refundItemId +
                ", refundStorageId=" + refundStorageId +
                ", executor=" + executor +
                '}';
    }
}
