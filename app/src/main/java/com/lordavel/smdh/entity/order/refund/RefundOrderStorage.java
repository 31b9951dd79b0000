/*
 * Holds one refund return-to-stock record, mapped by MyBatis-Plus to the pf_refund_storage table.
 * Its three constructors build a record from a storage request, from a reset request, or from an
 * existing record. Each constructor fills only a subset of fields and leaves the rest null for
 * callers to set.
 */
package com.lordavel.smdh.entity.order.refund;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageResetRequest;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, and chain mode makes each setter return this so setters can be
 * chained; the fields marked exist = false (dyelot, warehouseId, customerId) have no column, so
 * they are never written to or read from the table.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
@TableName("pf_refund_storage")
public class RefundOrderStorage implements Serializable {

    private static final long serialVersionUID=1L;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 退货单据id
     */
    private Long refundTime;

    /**
     * 退货项id
     */
    private Long refundItemId;

    /**
     * 退货回库登记参考退货入库id
     */
    private Long refundStorageId;

    /**
     * 生成入库id
     */
    private Long stockId;

    /**
     * 批次id
     */
    private Long batchId;

    /**
     * 商品id
     */
    private Long commodityId;

    /**
     * 入库开始时间
     */
    private Date startTime;

    /**
     * 入库数量
     */
    @TableField("storage_num")
    private BigDecimal storageNumber;

    /**
     * 入库执行人
     */
    private Integer executor;

    /**
     * 入库类型
     */
    private Integer storageType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateDate;

    /**
     * 删除标记
     */
    private String delFlag;

    /**
     * 入库成本价
     */
    private BigDecimal costPrice;
    /**
     * 缸号
     */
    @TableField(exist = false)
    private String dyelot;
    /**
     * 入库仓库
     */
    @TableField(exist = false)
    private Integer warehouseId;
    /**
     * 入库客户
     */
    @TableField(exist = false)
    private String customerId;

    /**
     * Copies the request's identifying keys, time, quantity and executor, plus the non-persisted
     * warehouse and dyelot values; refundStorageId, stockId, batchId, commodityId and costPrice
     * stay null.
     */
    public RefundOrderStorage(ReturnStorageRequest returnStorageRequest) {
        this.enterpriseId = returnStorageRequest.getEnterpriseId();
        this.refundTime = returnStorageRequest.getRefundTime();
        this.refundItemId = returnStorageRequest.getRefundItemId();
        this.warehouseId = returnStorageRequest.getWarehouseId();
        this.dyelot = returnStorageRequest.getDyelot();
        this.startTime = returnStorageRequest.getStartTime();
        this.storageNumber = returnStorageRequest.getStorageNumber();
        this.executor = returnStorageRequest.getExecutor();
    }

    /**
     * Copies the identifying keys, the referenced refundStorageId and the executor only; quantity,
     * start time and warehouse are left null.
     */
    public RefundOrderStorage(ReturnStorageResetRequest returnStorageResetRequest){
        this.enterpriseId=returnStorageResetRequest.getEnterpriseId();
        this.refundTime=returnStorageResetRequest.getRefundTime();
        this.refundItemId=returnStorageResetRequest.getRefundItemId();
        this.refundStorageId=returnStorageResetRequest.getRefundStorageId();
        this.executor=returnStorageResetRequest.getExecutor();
    }

    /**
     * Copies just the four identifying fields of the given record; quantity, executor, timestamps
     * and all other fields stay null rather than being duplicated.
     */
    public RefundOrderStorage(RefundOrderStorage refundOrderStorage) {
        this.enterpriseId=refundOrderStorage.getEnterpriseId();
        this.refundTime=refundOrderStorage.getRefundTime();
        this.refundItemId=refundOrderStorage.getRefundItemId();
        this.refundStorageId=refundOrderStorage.getRefundStorageId();
        // The string "0" is kept in memory only, since dyelot has no table column.
        this.dyelot="0";
    }
}
