/*
 * Holds one member's purchase in a group buy, mapped by MyBatis-Plus to the order_buy_group table
 * and inheriting further fields from BaseVo. It carries the goods, quantity, price, order,
 * shipping and payment details. Lombok generates the accessors, and the chained setters return
 * this so calls can be strung together. Fields marked TableField(exist = false) travel on the
 * object but are never read from or written to the table.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

@Data
@Accessors(chain = true)
@TableName("order_buy_group")
@ApiModel(value="order_buy_group对象", description="团购详情")
public class OrderBuyGroup extends BaseVo {

    @ApiModelProperty("备注")
    private String remarks;

    @ApiModelProperty("拼团编码")
    private String groupNum;

    @ApiModelProperty("会员编码")
    private String memberCode;

    @ApiModelProperty("会员名称")
    private String memberName;

    @ApiModelProperty("购买数量")
    private BigDecimal quantity;

    @ApiModelProperty("门店编码")
    private String terminalCode;

    @ApiModelProperty("商品编码")
    private String goodsCode;

    @ApiModelProperty("商品名称")
    private String goodsName;


    /**
     * Has no ApiModelProperty, so unlike its neighbours it gets no description in the generated
     * API docs.
     */
    private String groupId;

    @ApiModelProperty("订单编码")
    private String orderCode;

    @ApiModelProperty("金额")
    private BigDecimal amount;

    @ApiModelProperty("单价")
    private BigDecimal price;

    @ApiModelProperty("收货地址")
    private String shippingAddress;

    @ApiModelProperty("收货人")
    private String shippingLinkman;

    /**
     * Kept as plain text, so no date parsing or validation happens here.
     */
    @ApiModelProperty("订单时间")
    private String orderDate;

    @ApiModelProperty("联系电话")
    private String phone;

    /**
     * Holds a status code as text; OrderStatusEnum.getEnum turns such a code into its constant.
     */
    @ApiModelProperty("订单状态")
    private String orderStatus;

    /**
     * 商家编号
     */
    @TableField(exist = false)
    private String sn;

    /**
     * 交易流水号
     */
    private String tradeNo;


    /**
     * Like sn, shippingType and memberImg, it is not persisted, so it must be filled in by code
     * before use.
     */
    @TableField(exist = false)
    private String area;


    /**
     * 配送类型
     */
    @TableField(exist = false)
    private String shippingType;

    /**
     * 头像
     */
    @TableField(exist = false)
    private String memberImg;

}
