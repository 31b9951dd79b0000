/*
 * Describes a returned order, mapped to the terminal_order_return table, with remarks, a product
 * image and the order code. BaseVo supplies further fields, and Lombok supplies accessors and
 * chained setters.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@TableName("terminal_order_return")
@ApiModel(value="terminal_order_return对象", description="订单退货")
public class TerminalOrderReturn extends BaseVo {

    @ApiModelProperty("备注")
    private String remarks;

    /**
     * Shares orderCode's API description but is a separate field.
     */
    @ApiModelProperty("订单编码")
    private String untitled2;

    @ApiModelProperty("图片")
    private String productImg;

    @ApiModelProperty("订单编码")
    private String orderCode;


}
