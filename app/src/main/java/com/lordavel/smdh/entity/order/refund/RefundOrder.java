/*
 * Maps a return order header to pf_refund, with its line items carried in itemList outside the
 * table. Every constructor except the no-argument one first sets the key pair through
 * RefundOrder(String, Long). The request-based constructor then copies header values and converts
 * each request item into a RefundOrderItem, while the copy and workflow constructors keep little
 * beyond the key.
 */
package com.lordavel.smdh.entity.order.refund;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderItemRequest;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.RefundOrderWorkflow;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 退货单（pf_refund，与 WyethRefundOrder 同表；键为企业id + 退货时间 refundTime）
 */
@Data
@NoArgsConstructor
@TableName("pf_refund")
public class RefundOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enterpriseId;

    @TableId(value = "refund_time", type = IdType.INPUT)
    private Long refundTime;

    /**
     * The Java name differs from the column, so this mapping must stay explicit; the same holds
     * for refundDate and internalRemarks.
     */
    @TableField("refund_number")
    private String refundOrderNumber;

    @TableField("create_date")
    private Date refundDate;

    private Integer refundState;
    private Integer storageStatus;
    private Integer customerId;
    private Integer drawerId;
    private Integer handlerId;
    private Long orderTime;
    private Integer itemCount;
    private BigDecimal refundAmount;
    private BigDecimal refundCount;
    private String orderRemarks;

    @TableField("order_inward")
    private String internalRemarks;

    private String delFlag;

    @TableField(exist = false)
    private List<RefundOrderItem> itemList;

    public RefundOrder(String enterpriseId, Long refundTime) {
        this.enterpriseId = enterpriseId;
        this.refundTime = refundTime;
    }

    /** 按键复制（更新条件） */
    public RefundOrder(RefundOrder refundOrder) {
        // Only enterpriseId, refundTime and delFlag end up set; every other field is left null.
        this(refundOrder.getEnterpriseId(), refundOrder.getRefundTime());
        this.delFlag = "0";
    }

    /**
     * Takes only the key pair from the workflow object; delFlag and all other fields stay null.
     */
    public RefundOrder(RefundOrderWorkflow request) {
        this(request.getEnterpriseId(), request.getRefundTime());
    }

    /**
     * refundState, storageStatus, itemCount and refundOrderNumber are not taken from the request
     * and stay null.
     */
    public RefundOrder(RefundOrderRequest request) {
        this(request.getEnterpriseId(), request.getRefundTime());
        this.customerId = request.getCustomerId();
        this.refundDate = request.getRefundDate();
        this.drawerId = request.getDrawerId();
        this.handlerId = request.getHandlerId();
        this.orderTime = request.getOrderTime();
        this.refundAmount = request.getRefundAmount();
        this.refundCount = request.getRefundCount();
        this.orderRemarks = request.getOrderRemarks();
        this.internalRemarks = request.getInternalRemarks();
        this.delFlag = "0";
        // itemList is never null after this constructor: with no request items it is empty, and
        // with three it holds three converted items in the same order.
        this.itemList = new ArrayList<>();
        if (request.getItemList() != null) {
            for (RefundOrderItemRequest item : request.getItemList()) {
                this.itemList.add(new RefundOrderItem(item));
            }
        }
    }
}
