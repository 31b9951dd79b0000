/*
 * Asks to approve or cancel one points-product exchange record and names the operator doing it.
 */
package com.lordavel.smdh.entity.vo.mall.req.integral;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 积分商品兑换审核请求
 */
@Data
public class IntegralExchangeRequest implements Serializable {

    @ApiModelProperty("兑换记录ID")
    private Long id;

    /**
     * An Integer flag, so it can also arrive as null when the request omits it.
     */
    @ApiModelProperty("1同意兑换，0取消兑换")
    private Integer audit;

    @ApiModelProperty("操作者ID")
    private Integer operatorId;
}
