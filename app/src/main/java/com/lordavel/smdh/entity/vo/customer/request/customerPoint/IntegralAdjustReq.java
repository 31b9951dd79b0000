/*
 * Holds a request to adjust a customer's points; @Data generates accessors, equals, hashCode and
 * toString for its four fields.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerPoint;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Description: 调整客户积分请求
 *
 */
@Data
@ApiModel("调整客户积分请求")
public class IntegralAdjustReq {
    /**
     * This id is a String, unlike the Integer customerId in the coupon request.
     */
    @ApiModelProperty("客户Id")
    private String  customerId;
    @ApiModelProperty("积分")
    private BigDecimal  integralNumber;
    @ApiModelProperty("积分来源（1系统操作、2人工操作）")
    private Integer integralSource;
    @ApiModelProperty("备注信息")
    private String remarks;

}
