/*
 * Request body for editing one shop order line item; it inherits paging fields from PageIn, Lombok
 * @Data generates its accessors, and Swagger annotations document each field.
 */
package com.lordavel.smdh.entity.vo.order.result.shopOrder;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商城订单明细修改对象
 */
@ApiModel(value = "orderItemSaveReq", description = "商城订单明细修改对象")
@Data
public class OrderItemSaveReq extends PageIn {

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    @ApiModelProperty(value = "订单明细id")
    private Long objectId;

    @ApiModelProperty(value = "下单时间")
    private Long orderTime;

    @ApiModelProperty(value = "订单商品备注")
    private String itemRemark;



}
