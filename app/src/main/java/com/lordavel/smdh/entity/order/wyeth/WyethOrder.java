/*
 * Maps an order row of table pf_order for MyBatis-Plus, adding to the inherited Order fields with
 * Lombok-generated chainable setters.
 */
package com.lordavel.smdh.entity.order.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.order.Order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@TableName(value = "pf_order")
@ApiModel(value = "order", description = "订单")
public class WyethOrder extends Order {

    /**
     * Marked non-existent as a column, so MyBatis-Plus leaves it out of generated inserts, updates
     * and selects.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "经销商名称")
    private String enterpriseName;

    @TableField(exist = false)
    @ApiModelProperty(value = "锁定")
    private Integer locking;

    /**
     * Primitive boolean, so it defaults to false rather than null when unset.
     */
    @ApiModelProperty(value = "核销状态")
    private boolean wyethCouponState;
}
