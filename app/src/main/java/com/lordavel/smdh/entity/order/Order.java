/*
 * Maps an order row keyed by orderTime and converts incoming request objects into orders. Each
 * constructor fills only what its request carries: a full OrderRequest builds the header, items
 * and attachments, while workflow, delivery and drawer-change requests fill just the key, the
 * operator and the fields that step changes. The Order(Order) and Order(Order, boolean) forms copy
 * the key, and optionally the version, into a fresh object for use as an update condition.
 * Non-column fields hold the related customer, users, items, attachments, terminal and logistics
 * company in memory.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.api.vo.core.CoreVo;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.logistics.CargoTerminal;
import com.lordavel.smdh.entity.logistics.LogisticsCompany;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;
import com.lordavel.smdh.entity.vo.order.request.drawer.DrawerChangeRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderDeliveryRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.OrderWorkflow;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单（id 为下单时间 orderTime）
 */
@Data
@NoArgsConstructor
@TableName("pf_order")
public class Order implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT the caller supplies orderTime and MyBatis-Plus generates nothing, so every
     * insert path must set it; together with enterpriseId it is what the key-copying constructors
     * carry.
     */
    @TableId(value = "order_time", type = IdType.INPUT)
    private Long orderTime;

    private String orderNumber;
    private Byte orderState;
    private String enterpriseId;
    private String customerId;
    private String consignorId;
    private String stockPartitions;
    private String payPartitions;
    private String itemNos;
    private String orderRemarks;
    private String logisticsComment;
    private String internalRemarks;
    private String customerAddress;
    private String orderOtherDetail;
    private Date orderDate;
    private Date createTime;
    private Date sentDate;
    private Integer orderType;
    private Integer orderPayState;
    private Integer stockStatus;
    private Integer deliveryStatus;
    private Integer orderReturnGoods;
    private Integer drawerId;
    private Integer handlerId;
    private Integer createBy;
    private Integer updateBy;
    /**
     * version is copied from requests and by Order(Order, true), so it can take part in an
     * optimistic-lock condition.
     */
    private Integer version;
    private Integer locked;
    private Integer delFlag;
    private Integer freeShipping;
    private Integer shippingOptions;
    private Integer invoiceType;
    private Integer isGeneralInvoice;
    private Integer isSpecialInvoice;
    private Integer itemCount;
    private Integer stockUpItemCount;
    private Integer couponId;
    private Integer logisticsCompanyId;
    private Integer cargoTerminalId;
    private BigDecimal goodsAmount;
    private BigDecimal orderAmount;
    private BigDecimal orderAmountnotax;
    private BigDecimal orderFreight;
    private BigDecimal orderOther;
    private BigDecimal orderCoupons;
    private BigDecimal orderChange;
    private BigDecimal orderIntegral;
    private BigDecimal orderInvoice;
    private BigDecimal orderTax;
    private BigDecimal taxRate;
    private BigDecimal standardTaxRate;
    private BigDecimal orderPayment;
    private BigDecimal orderCredit;
    private BigDecimal orderArrearage;
    private BigDecimal unconfirmed;
    private BigDecimal orderCount;
    private BigDecimal stockCount;
    private BigDecimal sentOut;
    private BigDecimal refundCount;
    private BigDecimal orderCost;
    private BigDecimal profit;

    /**
     * None of the fields below are columns; generated SQL ignores them, and they stay null unless
     * a constructor or caller fills them.
     */
    @TableField(exist = false)
    private List<OrderItem> orderItems;
    @TableField(exist = false)
    private Customer customer;
    @TableField(exist = false)
    private EnterpriseUser handler;
    @TableField(exist = false)
    private EnterpriseUser drawer;
    @TableField(exist = false)
    private List<BillAttachment> billAttachmentList;
    @TableField(exist = false)
    private CargoTerminal cargoTerminal;
    @TableField(exist = false)
    private LogisticsCompany logisticsCompany;

    /**
     * Minimal key object; all other fields, including delFlag, stay null.
     */
    public Order(String enterpriseId, Long orderTime) {
        this.enterpriseId = enterpriseId;
        this.orderTime = orderTime;
    }

    /** 复制主键（作更新条件） */
    public Order(Order order) {
        this.enterpriseId = order.getEnterpriseId();
        this.orderTime = order.getOrderTime();
        // Unlike Order(String, Long), this constructor also sets delFlag to 0.
        this.delFlag = 0;
    }

    /** 复制主键与版本号（乐观锁条件） */
    public Order(Order order, boolean withVersion) {
        // this(order) must come first in a Java constructor; version is then copied only when
        // withVersion is true. Example: for an order with version 3 the copy has version 3, or a
        // null version when the flag is false.
        this(order);
        if (withVersion) {
            this.version = order.getVersion();
        }
    }

    public Order(OrderStock orderStock) {
        // Takes enterpriseId and orderTime from the stock record; delFlag stays null here, unlike
        // in Order(Order).
        this(orderStock.getEnterpriseId(), orderStock.getOrderTime());
    }

    public Order(OrderPayRecord orderPayRecord) {
        this(orderPayRecord.getEnterpriseId(), orderPayRecord.getOrderTime());
    }

    public Order(OrderRequest request) {
        // core sets enterpriseId and updateBy from the operator, and createBy is set from the same
        // operator below, so both hold it.
        core(request);
        this.drawerId = request.getDrawerId();
        this.orderType = request.getOrderType();
        this.orderTime = request.getOrderTime();
        this.orderDate = request.getOrderDate();
        // The null check avoids a NullPointerException from toString and leaves customerId null.
        this.customerId = request.getCustomerId() == null ? null : request.getCustomerId().toString();
        this.handlerId = request.getHandlerId();
        this.orderCount = request.getOrderCount();
        this.freeShipping = request.getFreeShipping();
        this.orderFreight = request.getOrderFreight();
        this.orderOther = request.getOrderOther();
        this.orderOtherDetail = request.getOrderOtherDetail();
        this.couponId = request.getCouponId();
        this.orderCoupons = request.getOrderCoupons();
        this.orderChange = request.getOrderChange();
        this.orderAmount = request.getOrderAmount();
        this.invoiceType = request.getInvoiceType();
        this.taxRate = request.getTaxRate();
        this.standardTaxRate = request.getStandardTaxRate();
        this.orderTax = request.getOrderTax();
        this.orderInvoice = request.getOrderInvoice();
        this.shippingOptions = request.getShippingOptions();
        this.logisticsCompanyId = request.getLogisticsCompanyId();
        this.cargoTerminalId = request.getCargoTerminalId();
        this.customerAddress = request.getCustomerAddress();
        this.logisticsComment = request.getLogisticsComment();
        this.orderRemarks = request.getOrderRemarks();
        this.internalRemarks = request.getInternalRemarks();
        this.version = request.getVersion();
        this.createBy = request.getOperatorId();
        // Items are rebuilt one by one through OrderItem(OrderItemRequest) only when the request
        // list is non-null: a null list leaves orderItems null, and an empty one gives an empty
        // ArrayList. Totals such as goodsAmount, orderPayment and orderArrearage are not set by
        // this constructor.
        if (request.getOrderItems() != null) {
            this.orderItems = new ArrayList<>();
            for (OrderItemRequest item : request.getOrderItems()) {
                this.orderItems.add(new OrderItem(item));
            }
        }
        // Attachments follow the same rule: a null list stays null, otherwise each request entry
        // becomes a BillAttachment.
        if (request.getBillAttachmentList() != null) {
            this.billAttachmentList = new ArrayList<>();
            for (BillAttachmentRequest attachment : request.getBillAttachmentList()) {
                this.billAttachmentList.add(new BillAttachment(attachment));
            }
        }
    }

    /** 订单流程请求（审核、备货、出库、发货、完成、取消、重置、删除） */
    public Order(OrderWorkflow request) {
        // Fills only the key, enterprise, updateBy and version.
        core(request);
        this.orderTime = request.getOrderTime();
        this.version = request.getVersion();
    }

    public Order(OrderDeliveryRequest request) {
        // The cast selects the OrderWorkflow constructor; without it, this(request) would resolve
        // to this same constructor and fail to compile as a recursive call.
        this((OrderWorkflow) request);
        this.consignorId = request.getConsignorId();
    }

    public Order(DrawerChangeRequest request) {
        // Sets the key, enterprise, updateBy and the new drawerId; no version is copied here.
        core(request);
        this.orderTime = request.getOrderTime();
        this.drawerId = request.getDrawerId();
    }

    /**
     * Shared by the OrderRequest, OrderWorkflow and DrawerChangeRequest constructors, which each
     * pass their request as a CoreVo; it sets updateBy, never createBy.
     */
    private void core(CoreVo request) {
        this.enterpriseId = request.getEnterpriseId();
        this.updateBy = request.getOperatorId();
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy: orderItems, billAttachmentList and the related
        // objects are shared with the original, so changing a list through the clone changes it
        // for both. The exception cannot arise because the class implements Cloneable, and it is
        // rethrown unchecked so callers need not catch it.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
