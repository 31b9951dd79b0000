/*
 * Holds the data a client sends to create or update an order: header values such as date,
 * customer, amounts, invoice and delivery choices, plus line items, shop-cart item references and
 * attachments. Jackson binds the JSON request body onto it, and the Swagger annotations describe
 * it in the API docs. Lombok adds getters, setters that return this so calls can be chained,
 * equals and hashCode. Nothing here enforces the required flags; they only show up in the docs.
 */
package com.lordavel.smdh.entity.vo.order.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.api.vo.core.CoreVo;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentRequest;
import com.lordavel.smdh.entity.vo.order.result.shopCart.ShopCartItemSeq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "订单新增对象", description = "订单新增对象")
@Data
@Accessors(chain = true)
public class OrderRequest extends CoreVo implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = -8849383508573028515L;

    /**
     * hidden only removes the field from the Swagger docs; Jackson still binds it if the JSON
     * contains it.
     */
    @ApiModelProperty(hidden = true)
    private Integer drawerId;

    @ApiModelProperty(hidden = true)
    private Integer orderType;

    /**
     * The docs say this is ignored when an order is created and must be sent when one is updated.
     */
    @ApiModelProperty(value = "订单时间戳,新增订单忽略,更新订单必填")
    private Long orderTime;

    /**
     * Jackson reads and writes this as a day-only string in the GMT+8 zone, so any time of day is
     * lost.
     */
    @ApiModelProperty(value = "订单日期", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date orderDate;

    @ApiModelProperty(value = "客户id", required = true)
    private Long customerId;

    @ApiModelProperty(value = "经手人id")
    private Integer handlerId;

    /**
     * Amounts and quantities use BigDecimal so decimal values stay exact, with no binary rounding.
     */
    @ApiModelProperty(value = "商品总数量", required = true)
    private BigDecimal orderCount;

    /**
     * Flag coded as an integer, where 0 means not free and 1 means free, not as a boolean.
     */
    @ApiModelProperty(value = "是否包邮：0不包邮，1包邮")
    private Integer freeShipping;

    @ApiModelProperty(value = "运费", required = true)
    private BigDecimal orderFreight;

    @ApiModelProperty(value = "其他金额", required = true)
    private BigDecimal orderOther;

    @ApiModelProperty(value = "其他金额明细", required = true)
    private String orderOtherDetail;

    @ApiModelProperty(value = "优惠卷id")
    private Integer couponId;

    @ApiModelProperty(value = "优惠卷抵扣金额", required = true)
    private BigDecimal orderCoupons;

    @ApiModelProperty(value = "抹零金额", required = true)
    private BigDecimal orderChange;

    @ApiModelProperty(value = "成交金额", required = true)
    private BigDecimal orderAmount;

    /**
     * Coded as 0 for none, 1 for a normal invoice and 2 for a special invoice, per the docs.
     */
    @ApiModelProperty(value = "发票类型：0无发票，1普票，2专票", required = true)
    private Integer invoiceType;

    @ApiModelProperty(value = "约定税率", required = true)
    private BigDecimal taxRate;

    @ApiModelProperty(value = "标准税率", required = true)
    private BigDecimal standardTaxRate;

    @ApiModelProperty(value = "标准税额", required = true)
    private BigDecimal orderTax;

    @ApiModelProperty(value = "发票金额", required = true)
    private BigDecimal orderInvoice;

    /**
     * Per the docs, 0 selects logisticsCompanyId and 1 (self-pickup) selects cargoTerminalId.
     */
    @ApiModelProperty(value = "配送方式：0物流公司，1自提")
    private Integer shippingOptions;

    @ApiModelProperty(value = "物流公司id")
    private Integer logisticsCompanyId;

    @ApiModelProperty(value = "自提站点id")
    private Integer cargoTerminalId;

    @ApiModelProperty(value = "收货地址")
    private String customerAddress;

    @ApiModelProperty(value = "物流备注")
    private String logisticsComment;

    @ApiModelProperty(value = "客户备注")
    private String orderRemarks;

    @ApiModelProperty(value = "内部备注")
    private String internalRemarks;
    
    /**
     * Line items for a normal order.
     */
    @ApiModelProperty(value = "订单明细集合")
    private List<OrderItemRequest> orderItems;

    /**
     * Item references used when the order is placed from the shop cart.
     */
    @ApiModelProperty(value = "商城购物车下单，商品明细")
    private List<ShopCartItemSeq> cartItemSeqList;

    @ApiModelProperty(value = "版本号")
    private Integer version;

    @ApiModelProperty(value = "附件集合")
    private List<BillAttachmentRequest> billAttachmentList;

    // cartItemSeqList and version are not part of the text form
    @Override
    public String toString() {
        // Because this method is written by hand, Lombok's @Data does not generate its own
        // toString. The output leaves out fields inherited from CoreVo, and null fields print as
        // "null".
        return "OrderRequest{, drawerId=" + drawerId
                + ", orderType=" + orderType
                + ", orderTime=" + orderTime
                + ", orderDate=" + orderDate
                + ", customerId=" + customerId
                + ", handlerId=" + handlerId
                + ", orderCount=" + orderCount
                + ", freeShipping=" + freeShipping
                + ", orderFreight=" + orderFreight
                + ", orderOther=" + orderOther
                + ", orderOtherDetail='" + orderOtherDetail + '\''
                + ", couponId=" + couponId
                + ", orderCoupons=" + orderCoupons
                + ", orderChange=" + orderChange
                + ", orderAmount=" + orderAmount
                + ", invoiceType=" + invoiceType
                + ", taxRate=" + taxRate
                + ", standardTaxRate=" + standardTaxRate
                + ", orderTax=" + orderTax
                + ", orderInvoice=" + orderInvoice
                + ", shippingOptions=" + shippingOptions
                + ", logisticsCompanyId=" + logisticsCompanyId
                + ", cargoTerminalId=" + cargoTerminalId
                + ", customerAddress='" + customerAddress + '\''
                + ", logisticsComment='" + logisticsComment + '\''
                + ", orderRemarks='" + orderRemarks + '\''
                + ", internalRemarks='" + internalRemarks + '\''
                + ", orderItems=" + orderItems
                + ", billAttachmentList=" + billAttachmentList
                + '}';
    }
}
