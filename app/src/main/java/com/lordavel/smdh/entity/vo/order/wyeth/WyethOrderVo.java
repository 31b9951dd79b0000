/*
 * Holds one row of the order list response, with chained setters from Lombok. MyBatis-Plus fills
 * each field from the column named in its @TableField. Fields marked exist = false are not read
 * from the table, so they keep their defaults unless other code sets them.
 */
package com.lordavel.smdh.entity.vo.order.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "WyethOrderVo", description = "订单列表返回VO")
@Data
@Accessors(chain = true)
public class WyethOrderVo {

    /**
     * Hidden only from the Swagger docs; Jackson still writes it to JSON.
     */
    @TableField("enterprise_id")
    @ApiModelProperty(hidden = true)
    private String enterpriseId;

    @TableField("order_time")
    @ApiModelProperty("订单时间戳")
    private Long orderTime;

    /**
     * Filled from the create_date column and written as a day in GMT+8, so the time of day is
     * dropped. An instant late in the UTC day can show as the next day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("create_date")
    @ApiModelProperty("订单日期")
    private Date orderDate;

    @TableField("order_type")
    @ApiModelProperty("订单类型：0 客户下单，1 代客下单")
    private Integer orderType;

    @TableField("order_number")
    @ApiModelProperty("订单编号")
    private String orderNumber;

    @TableField("order_amount")
    @ApiModelProperty("订单金额")
    private BigDecimal orderAmount;   // 订单总金额

    /**
     * A Byte holds every listed state, including -1 for cancelled.
     */
    @TableField("order_state")
    @ApiModelProperty("订单状态：0待审核，1待财务审核，2待出库审核，3待发货确认，4待收货确认，5订单完结，-1订单取消")
    private Byte orderState;

    @TableField("is_account")
    @ApiModelProperty("订单记账状态：0未记账 1已记账")
    private Integer isAccount;

    @TableField("customer_id")
    @ApiModelProperty("客户id")
    private String customerId;

    @TableField("delivery_status")
    @ApiModelProperty("发货状态：0未发货，1部分发货，2发货完成,9发货异常")
    private Integer deliveryStatus;

    @TableField("enterprise_name")
    @ApiModelProperty("经销商名称")
    private String enterpriseName;

    @TableField("customer_name")
    @ApiModelProperty("客户名称")
    private String customerName;

    @TableField("customer_number")
    @ApiModelProperty("客户编号")
    private String customerNumber;

    @TableField("order_pay_state")
    @ApiModelProperty("订单付款状态，0未付款，1部分付款，2全付, 9超过付款")
    private Integer orderPayState;

    /**
     * The field name differs from its column; only the annotation ties it to stock_millis.
     */
    @TableField("stock_millis")
    @ApiModelProperty("备货ID")
    private String stockPartitions;

    @TableField(exist = false)
    @ApiModelProperty("备货仓库")
    private String stockPartitionsWarehouse;

    /**
     * A primitive boolean, so it reads false until set.
     */
    @ApiModelProperty("是否核销")
    @TableField(exist = false)
    private boolean wyethCouponCheck;

    @ApiModelProperty("核销状态")
    private boolean wyethCouponState;

    @TableField(exist = false)
    @ApiModelProperty("优惠券名称")
    private String wyethCouponName;

}
