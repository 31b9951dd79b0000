/*
 * Serializable payment record that links an online payment ID to a system order ID, its payment
 * state and a split ID, with accessors generated by Lombok.
 */
package com.lordavel.smdh.entity.showmoney.shar;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderOnlinePayment implements Serializable {

    @ApiModelProperty(value = "线上支付ID")
    private String payId;
    @ApiModelProperty(value = "系统订单ID")
    private Long orderId;
    @ApiModelProperty(value = "支付状态")
    private String state;
    @ApiModelProperty(value = "分账ID")
    private String shareId;
}
