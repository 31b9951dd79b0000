/*
 * Maps one refunded order line to the pf_refund_item table through MyBatis-Plus, with Lombok
 * generating chained getters and setters. The four argument constructors build an item from an
 * item request, a return-to-storage request, a storage record or another item. Each copies a
 * different subset of fields and sets delFlag to "0", leaving the other fields null.
 */
package com.lordavel.smdh.entity.order.refund;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderItemRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageRequest;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName("pf_refund_item")
public class RefundOrderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String enterpriseId;

    private Long refundTime;

    private Long refundItemId;

    private Long commodityId;

    private Integer customerId;

    /**
     * The column name differs from the field name, so it is given explicitly; refundOrderNumber
     * below does the same.
     */
    @TableField(value = "return_num")
    private BigDecimal returnNumber;

    private BigDecimal returnPrice;

    @TableField(value = "refund_number")
    private String refundOrderNumber;

    private String itemRemark;

    private Long orderTime;

    private Long objectId;

    private String orderNumber;

    private Integer storageStatus;

    private BigDecimal storageCount;

    private Date createTime;

    private Date updateDate;

    private String delFlag;

    /**
     * exist = false keeps sku out of generated SQL, so it is never loaded with the row and must be
     * filled separately.
     */
    @TableField(exist = false)
    private GoodsCommodityList sku;

    /**
     * enterpriseId, refundTime, customerId, the refund and order numbers and the storage fields
     * stay null here, so callers must set them before saving.
     */
    public RefundOrderItem(RefundOrderItemRequest refundOrderItemRequest){
        this.refundItemId = refundOrderItemRequest.getRefundItemId();
        this.commodityId = refundOrderItemRequest.getCommodityId();
        this.returnNumber = refundOrderItemRequest.getReturnNumber();
        this.returnPrice = refundOrderItemRequest.getReturnPrice();
        this.itemRemark = refundOrderItemRequest.getItemRemark();
        this.orderTime = refundOrderItemRequest.getOrderTime();
        this.objectId = refundOrderItemRequest.getObjectId();
        this.delFlag = "0";
    }

    /**
     * Only refundTime and refundItemId are taken from the request; every other field except
     * delFlag stays null.
     */
    public RefundOrderItem(ReturnStorageRequest returnStorageRequest){
        this.refundTime = returnStorageRequest.getRefundTime();
        this.refundItemId = returnStorageRequest.getRefundItemId();
        this.delFlag = "0";
    }

    public RefundOrderItem(RefundOrderStorage refundOrderStorage){
        this.enterpriseId = refundOrderStorage.getEnterpriseId();
        this.refundTime = refundOrderStorage.getRefundTime();
        this.refundItemId = refundOrderStorage.getRefundItemId();
        this.delFlag = "0";
    }

    /**
     * Declared explicitly because the other constructors suppress the implicit no-argument one.
     */
    public RefundOrderItem() {
    }

    /**
     * This is not a full copy: only enterpriseId, refundTime and refundItemId carry over, and
     * quantities, prices and sku do not.
     */
    public RefundOrderItem(RefundOrderItem refundOrderItem){
        this.enterpriseId = refundOrderItem.getEnterpriseId();
        this.refundTime = refundOrderItem.getRefundTime();
        this.refundItemId = refundOrderItem.getRefundItemId();
        this.delFlag = "0";
    }
}
