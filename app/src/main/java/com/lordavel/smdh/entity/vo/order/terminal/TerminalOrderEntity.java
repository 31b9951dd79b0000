/*
 * Maps a row of the terminal_order table as a MyBatis-Plus entity, with Lombok generating
 * accessors and chained setters that return this. Fields marked exist = false are not columns;
 * they carry query input or display values. Three hand-written getters derive display values: the
 * status description from OrderStatusEnum, the shipping-type text from the shipping code, and the
 * discount from totalAmount minus amount. Each falls back to its own stored field when its source
 * is blank, unknown or null.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

import org.apache.commons.lang3.StringUtils;

/**
 * @className TerminalOrderEntity
 * @Description 门店订单头表
 */
@TableName("terminal_order")
@ApiModel(value = "terminal_order对象", description = "门店订单头表")
@Data
@Accessors(chain=true)
public class TerminalOrderEntity extends BaseEntity {

    @ApiModelProperty("订单编码")
    private String orderCode;

    @ApiModelProperty("订单状态")
    private String orderStatus;

    @ApiModelProperty("收货地址")
    private String shippingAddress;

    @ApiModelProperty("收货人")
    private String shippingLinkman;

    @ApiModelProperty("订单时间")
    private String orderDate;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("会员卡号")
    private String memberCode;

    @ApiModelProperty("会员名称")
    private  String memberName;

    @ApiModelProperty("门店编码")
    private String terminalCode;

    @ApiModelProperty("会员折扣")
    private BigDecimal memberDiscount;

    @ApiModelProperty("金额")
    private BigDecimal amount;

    @ApiModelProperty("原金额")
    private BigDecimal oldAmount;

    @ApiModelProperty("数量")
    private BigDecimal quantity;

    @ApiModelProperty("备注")
    private String remarks;

    @ApiModelProperty("订单行第一张商品图片地址")
    private String productImg;

    @TableField(exist = false )
    @ApiModelProperty("组合查询条件")
    private String composeCondition;

    /**
     * Not a column, so MyBatis-Plus never loads it and it stays null unless code sets it.
     */
    @TableField(exist = false )
    private List<TerminalOrderItem> items;

    @TableField(exist = false )
    @ApiModelProperty("订单状态描述")
    private String orderStatusDes;

    /**
     * Lombok skips this getter, so a status defined in the enum yields the enum's description and the
     * set value is returned for a blank or undefined status.
     */
    public String getOrderStatusDes() {
        if(StringUtils.isNotBlank(this.orderStatus)){
            OrderStatusEnum statusEnum = OrderStatusEnum.getEnum(this.orderStatus);
            if(statusEnum != null){
                return statusEnum.getDes();
            }
        }
        return orderStatusDes;
    }

    @ApiModelProperty("物流公司编码")
    private String logisticsCode;

    @ApiModelProperty("物料公司描述")
    private String logisticsName;

    @ApiModelProperty("快递单号")
    private String deliveryCode;

    @ApiModelProperty("订单类型")
    private String orderType;

    @ApiModelProperty("支付系统编码")
    private String tradeNo;

    @ApiModelProperty("担保或者标准")
    private String payType;

    @ApiModelProperty("支付失效时间")
    private String payTime;

    @ApiModelProperty("支付消息")
    private String payMsg;

    @ApiModelProperty("支付url")
    private String payUrl;

    @ApiModelProperty("支付流水")
    private String sn;

    @ApiModelProperty("支付状态")
    private String payStatus;

    /**
     * getShippingTypeDes reads only these two codes, so a new shipping code needs a branch there
     * to get its text.
     */
    @ApiModelProperty("收货方式，1：快递运输，2：门店自提")
    private String shippingType;

    @ApiModelProperty("总金额")
    private BigDecimal totalAmount;

    /**
     * Lombok skips this getter because it is declared here. The comparison is exact and untrimmed,
     * so "1" gives the express text, while " 1" or any unknown code returns the stored
     * shippingTypeDes.
     */
    public String getShippingTypeDes() {
        if(StringUtils.isNotBlank(shippingType)){
            if(shippingType.equals("1")){
                return  "快递运输";
            }else  if(shippingType.equals("2")){
                return  "门店自提";
            }
        }
        return shippingTypeDes;
    }

    @TableField(exist = false)
    private String shippingTypeDes;

    @ApiModelProperty("线上支付/线下支付")
    private String payMethed;

    @ApiModelProperty("区域")
    private String area;

    @TableField(exist = false)
    private BigDecimal discount;

    /**
     * Lombok skips this getter. With both amounts set, the stored discount is ignored: totalAmount
     * 100.00 and amount 85.50 give 14.50. If either amount is null, the stored discount field is
     * returned.
     */
    public BigDecimal getDiscount() {
        if(totalAmount != null && amount != null){
            return totalAmount.subtract(amount);
        }
        return discount;
    }
}
