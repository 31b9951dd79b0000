/*
 * Carries the input for putting the goods of one refund line into stock: which refund order and
 * line, how much, into which warehouse, and with what dyelot and production date. Lombok generates
 * the getters and chaining setters, so calls such as setRefundItemId(...).setStorageNumber(...)
 * can be strung together in one expression.
 */
package com.lordavel.smdh.entity.vo.order.refund.storage;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 退货单入库
 */
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Getter
@Setter
public class ReturnStorageRequest extends CoreVo implements Serializable {
    private static final long serialVersionUID = 7175997097937350489L;

    @ApiModelProperty(value = "退货单时间戳")
    private Long refundTime;

    @ApiModelProperty(value = "退货明细id")
    private Long refundItemId;

    /**
     * BigDecimal keeps fractional quantities exact, so 2.5 stays 2.5 rather than becoming a binary
     * approximation.
     */
    @ApiModelProperty(value = "入库数量")
    private BigDecimal storageNumber;

    @ApiModelProperty(value = "仓库id")
    private Integer warehouseId;

    @ApiModelProperty(value = "批次号")
    private String dyelot;

    @ApiModelProperty(value = "生产日期")
    private Date startTime;

    /**
     * Hidden from the Swagger model, so it is left out of the documented request body.
     */
    @ApiModelProperty(hidden = true)
    private Integer executor;

    @Override
    public String toString() {
        return "ReturnStorageRequest{" +
                ", refundTime=" + refundTime +
                ", refundItemId=" + refundItemId +
                ", warehouseId=" + warehouseId +
                ", dyelot='" + dyelot + '\'' +
                ", startTime=" + startTime +
                ", storageNumber=" + storageNumber +
                ", executor=" + executor +
                '}';
    }
}
