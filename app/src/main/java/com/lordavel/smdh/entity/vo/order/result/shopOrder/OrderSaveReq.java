/*
 * Carries an edited shop order to be saved, made of header fields and its line items, with
 * accessors generated by Lombok's @Data and the fields of PageIn inherited.
 */
package com.lordavel.smdh.entity.vo.order.result.shopOrder;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 商城订单修改保存对象
 */
@ApiModel(value = "orderSaveReq", description = "商城订单修改保存对象")
@Data
public class OrderSaveReq extends PageIn {

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    @ApiModelProperty(value = "下单时间")
    private Long orderTime;

    @ApiModelProperty(value = "物流备注")
    private String logisticsComment;

    @ApiModelProperty(value = "订单备注")
    private String orderRemarks;

    @ApiModelProperty(value = "订单明细")
    List<OrderItemSaveReq> itemSaveReqList;

}
