/*
 * Maps one row of pf_goods_commodity_black through MyBatis-Plus, pairing a commodity id with an
 * enterprise id. Lombok generates accessors, equals, hashCode and toString over both fields, and
 * chained setters return this.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 商品经销商关系黑名单表
 * @TableName pf_goods_commodity_black
 */
@TableName("pf_goods_commodity_black")
//Data(ToString、EqualsAndHashCode、RequiredArgsConstructor原生带)+Accessors(chain = true 链式调用)
@Data
@Accessors(chain = true)
public class GoodsCommodityBlack implements Serializable {

    /**
     * A fixed id keeps earlier serialized copies readable after recompiling.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品id")
    @TableField(value = "commodity_id")
    private Long commodityId;

    @ApiModelProperty("经销商ID")
    @TableField(value = "enterprise_id")
    private Long enterpriseId;
}
