/*
 * Holds one order line, stored in table pf_order_item through the MyBatis-Plus active-record base
 * class, and also used as the JSON shape for order lines. Its constructors seed different subsets
 * of fields depending on the source: an order, another line, a stock record, raw keys, a state
 * triple, an edit request or a cart request. Fields marked exist = false are not columns and are
 * only carried in memory, and toString turns goods, quantity, price and stocked quantity into one
 * readable line.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.cart.CartItemRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 订单明细实体
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@TableName("pf_order_item")
@ApiModel(value = "orderItem", description = "订单明细")
public class OrderItem extends Model<OrderItem>{
	private static final long serialVersionUID = -5777831635550142092L;
	/**
	 * Fields with JsonIgnore, like this one, stay in the table but are left out of JSON output, so
	 * clients never see the enterprise, cost or deletion data.
	 */
	@TableField("enterprise_id")
	@JsonIgnore
	@ApiModelProperty(hidden=true)	//隐藏属性描述
	private String enterpriseId;
	@TableField("order_time")
	@ApiModelProperty("订单时间戳")
	private Long orderTime;
	@TableField("object_id")
	@ApiModelProperty("订单明细id")
	private Long objectId;
	@TableField("customer_id")
    @ApiModelProperty("客户id")
	private String customerId;
	@TableField("commodity_id")
    @ApiModelProperty("商品id")
	private Long commodityId;
	@TableField("price_type")
	@ApiModelProperty("价格类型：")
	private Integer priceType;
	@TableField("unit_price")
	@ApiModelProperty("单价")
	private BigDecimal unitPrice;
	@TableField("item_discount")
	@ApiModelProperty("折扣")
	private BigDecimal itemDiscount;
	@TableField("discount_price")
	@ApiModelProperty("折扣价")
	private BigDecimal discountPrice;
	@TableField("tax_rate")
	@ApiModelProperty("税率")
	private BigDecimal taxRate;
	@TableField("inc_tax")
	@ApiModelProperty("税后单价")
	private BigDecimal priceIncTax;
	/**
	 * Zero means no specified price; any other value is the id of the specified price record, so
	 * the field is both a flag and a key.
	 */
	@TableField("is_specified_price")
	@ApiModelProperty("是否是指定价：0不是，其他值是指定价id")
	private Integer isSpecifiedPrice;
	/**
	 * Follows the same rule as isSpecifiedPrice: zero means no activity price, otherwise it holds
	 * the activity commodity id.
	 */
	@TableField("activity_commodity")
	@ApiModelProperty("是否是活动价：0 不是，其他值是活动商品id")
	private Integer activityCommodity;
	@TableField("commodity_count")
	@ApiModelProperty("数量")
	private BigDecimal commodityCount;
	@TableField("item_amount")
	@ApiModelProperty("总金额")
	private BigDecimal itemAmount;
	@TableField("item_invoice")
	@ApiModelProperty("发票金额")
	private BigDecimal itemInvoice;
	@ApiModelProperty("税额")
	private BigDecimal tax;
	/**
	 * A Byte state where -1 marks a cancelled order and 0 to 5 follow the review, shipping and
	 * completion steps in order.
	 */
	@TableField("order_state")
	@ApiModelProperty("订单状态：0待审核，1待财务审核，2待出库审核，3待发货确认，4待收货确认，5订单完结，-1订单取消")
	private Byte orderState;
	@TableField("order_number")
    @ApiModelProperty("订单编号")
	private String orderNumber;
    @ApiModelProperty("备货人id")
    @TableField("holder")
	private Integer holderId;
    @TableField("stock_count")
    @ApiModelProperty("备货数量")
    private BigDecimal stockCount;
    /**
     * Value 9 marks stocking beyond the ordered count, so comparisons should not assume the state
     * stops at 2.
     */
    @TableField("item_state")
    @ApiModelProperty("备货状态，0未备货，1部分备货，2备货完成,9超过备货")
    private Integer itemState;
	@TableField("delivery_quantity")
	@ApiModelProperty("发货数量")
	private BigDecimal deliveryQuantity;
    @ApiModelProperty("发货状态，0未发货，1部分发货，2发货完成,9超过发货")
	@TableField("delivery_status")
	private Integer deliveryStatus;
	@TableField("return_state")
	@ApiModelProperty("退货状态 0未退货,1部分退货，2全部退货")
	private Integer returnState;
	@TableField("return_hold")
	@ApiModelProperty("退货总数量")
	private BigDecimal returnHold;
	@TableField("return_notax")
	@ApiModelProperty("退货数量（不含税）")
	private BigDecimal returnNotax;
	@TableField("return_tax")
	@ApiModelProperty("退货数量(含税)")
	private BigDecimal returnTax;
	@TableField("item_remark")
	@ApiModelProperty("备注")
	private String itemRemark;
	@TableField("create_time")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@ApiModelProperty("创建时间")
	private Date createTime;
    @TableField("update_date")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("更新时间")
	private Date updateDate;
    @ApiModelProperty("版本号")
	private Integer version;
	@TableField("amount_notax")
	@JsonIgnore
	@ApiModelProperty(hidden=true)
	private BigDecimal amountNotax;
	@TableField("cost_price")
	@JsonIgnore
	@ApiModelProperty(hidden=true)
	private BigDecimal costPrice;
	@TableField("item_cost")
	@JsonIgnore
	@ApiModelProperty(hidden=true)
	private BigDecimal itemCost;
	@TableField("item_stock_millis")
	@JsonIgnore
	@ApiModelProperty(hidden=true)
	private String itemStockPartitions;
	@TableField("del_flag")
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private Integer delFlag;
	/**
	 * Not a column; it must be filled by the caller after loading, and toString reads it for name,
	 * item number and specs.
	 */
	@TableField(exist = false)
	@ApiModelProperty("小商品")
	private GoodsCommodityList subGoods;
	@TableField(exist = false)
	@ApiModelProperty("订单")
	private Order order;
    @TableField(exist = false)
    @ApiModelProperty("备货人")
    private EnterpriseUser holder;
	@TableField(exist = false)
	@ApiModelProperty("uuid")
	private String uuid;

	/**
	 * Takes only the enterprise and order time from the order and marks the line as not deleted.
	 * objectId, commodity, amounts and states all stay null for the caller to fill.
	 */
	public OrderItem(Order order){
		this.enterpriseId=order.getEnterpriseId();
		this.orderTime=order.getOrderTime();
		this.delFlag=0;
	}
    //复制构造函数
    public OrderItem(OrderItem orderItem) {
        // Only the three key fields are copied and delFlag is reset to 0. Prices, counts and
        // states are not carried over.
        this.enterpriseId=orderItem.getEnterpriseId();
        this.orderTime=orderItem.getOrderTime();
        this.objectId=orderItem.getObjectId();
        this.delFlag=0;
    }
	public OrderItem(OrderStock orderStock) {
        this.enterpriseId=orderStock.getEnterpriseId();
        this.orderTime=orderStock.getOrderTime();
        this.objectId=orderStock.getObjectId();
		this.delFlag=0;
	}
    public OrderItem(String enterpriseId, Long orderTime, Long objectId) {
	    this.enterpriseId=enterpriseId;
        this.orderTime=orderTime;
        this.objectId=objectId;
        this.delFlag=0;
    }
	/**
	 * Sets only the three states and leaves delFlag null, unlike the keyed constructors, so it
	 * fits an object used to set states or filter by them rather than a new row.
	 */
	public OrderItem(Byte orderState,Integer itemState,Integer deliveryStatus){
        this.orderState=orderState;
        this.itemState=itemState;
        this.deliveryStatus=deliveryStatus;
    }

	@Override
	public String toString() {
		// Each part is appended only when its value is non-null. For example, with no subGoods,
		// count 2, price 10.50 and no stock count, the result is "数量：2，  价格：10.50，  ".
		StringBuilder sb=new StringBuilder();
		if (subGoods!=null){
			// The goods name comes from the nested goods info, so a subGoods without goods info
			// skips the name but still prints its item number and specs.
			sb=subGoods.getGoodsInfo()==null?sb:sb.append("商品名称：").append(subGoods.getGoodsInfo().getName()).append("，  ");
			sb=subGoods.getItemNo()==null?sb:sb.append("货号：").append(subGoods.getItemNo()).append("，  ");
			sb=subGoods.getSpecValue1()==null?sb:sb.append(subGoods.getSpecName1()).append("：").append(subGoods.getSpecValue1()).append("，  ");
			sb=subGoods.getSpecValue2()==null?sb:sb.append(subGoods.getSpecName2()).append("：").append(subGoods.getSpecValue2()).append("，  ");
		}
		sb=commodityCount==null?sb:sb.append("数量：").append(commodityCount).append("，  ");
		sb=priceIncTax==null?sb:sb.append("价格：").append(priceIncTax).append("，  ");
		// The stocked count is the last part and has no trailing separator, but earlier parts
		// always end with one.
		sb=stockCount==null?sb:sb.append("已备货数量：").append(stockCount);
		return sb.toString();
	}
	//从orderItemRequest对象里取值
    public OrderItem(OrderItemRequest orderItemRequest) {
        // Copies the line key, commodity, count and pricing fields from the request. Enterprise,
        // order time, customer, states and delFlag are left null and must be set before saving.
        this.objectId = orderItemRequest.getObjectId();
        this.commodityId = orderItemRequest.getCommodityId();
		this.commodityCount = orderItemRequest.getCommodityCount();
		this.priceType = orderItemRequest.getPriceType();
		this.unitPrice = orderItemRequest.getUnitPrice();
		this.itemDiscount = orderItemRequest.getItemDiscount();
		this.discountPrice = orderItemRequest.getDiscountPrice();
		this.priceIncTax = orderItemRequest.getPriceIncTax();
		this.itemAmount = orderItemRequest.getItemAmount();
		this.itemRemark = orderItemRequest.getItemRemark();
		this.activityCommodity = orderItemRequest.getActivityCommodity();
		this.isSpecifiedPrice = orderItemRequest.getIsSpecifiedPrice();
    }

    //购物车信息生成订单项
    public OrderItem(CartItemRequest cartItemRequest) {
		// The uuid is not persisted; it only travels with the line in memory.
		this.uuid = cartItemRequest.getUuid();
    	this.commodityId=cartItemRequest.getSubGoodsId();
    	this.commodityCount=cartItemRequest.getCommodityCount();
    	// The customer id is converted with toString, so the cart request must carry a non-null
    	// customer id or this constructor throws a NullPointerException.
    	this.customerId=cartItemRequest.getCustomerId().toString();
    	this.priceIncTax=cartItemRequest.getPriceIncTax();
		this.itemRemark=cartItemRequest.getItemRemark();
    }
}
