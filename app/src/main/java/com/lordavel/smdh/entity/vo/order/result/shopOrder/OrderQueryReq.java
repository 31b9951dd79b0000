/*
 * Filter criteria for listing shop orders, combined with the paging fields inherited from PageIn;
 * Lombok @Data generates the accessors.
 */
package com.lordavel.smdh.entity.vo.order.result.shopOrder;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 商城订单查询请求对象
 */
@ApiModel(value = "orderQueryReq", description = "商城订单查询请求对象")
@Data
public class OrderQueryReq extends PageIn {

    @ApiModelProperty(value = "付款状态")
    private String orderPayState;

    /**
     * Kept as a String, so the listed codes, including -1 for cancelled, arrive as text.
     */
    @ApiModelProperty(value = "订单状态：0待审核，1待财务审核，2待出库审核，3待发货确认，4待收货确认，5订单完结，-1订单取消")
    private String orderState;

    @ApiModelProperty(value = "发票类型：0不开票，1普票，2专票")
    private String invoiceType;

    @ApiModelProperty(value = "物流方式")
    private String logisticsId;

    /**
     * JsonFormat makes Jackson read and write this field as a yyyy-MM-dd day with no time part;
     * endTime uses the same pattern.
     */
    @ApiModelProperty(value = "订单开始时间")
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date startTime;

    @ApiModelProperty(value = "订单结束时间")
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date endTime;

    @ApiModelProperty(value = "订单备注")
    private String orderRemarks;


}
