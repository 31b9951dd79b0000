/*
 * Serializable result pairing a commodity id and customer membership-card id with a BigDecimal
 * price; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.goods.result.price;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class GradePriceRtn implements Serializable {
    private Long commodityId;
    @ApiModelProperty("客户会员卡")
    private Long customerVipId;
    private BigDecimal price;
}
