/*
 * Maps a purchase receipt header in pf_procurement_putin: supplier, executor, quantity and money
 * totals, tax and invoice figures, settlement state, and returned quantity and amount, with audit
 * columns. ProcurementPutinDetails rows carry the same billsNumber to attach their lines.
 */
package com.lordavel.smdh.entity.procurement;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 采购入库单（id 取自 Redis 计数器 proPutin_AutoIncrementId）
 */
@Data
@TableName("pf_procurement_putin")
public class ProcurementPutin implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Caller-assigned key; MyBatis-Plus writes whatever value is set, so it must be filled before
     * insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    /**
     * Matches ProcurementPutinDetails.billsNumber, which ties each line to this header.
     */
    private String billsNumber;
    private Date billsDate;
    private Long executorId;
    private String executorName;
    private Long supplierId;
    private String supplierName;
    private BigDecimal payMoney;
    private BigDecimal totalNum;
    private BigDecimal totalMoney;
    private BigDecimal totalTaxAmount;
    private BigDecimal totalTaxMoney;
    private BigDecimal couponMoney;
    private BigDecimal otherMoney;
    private String otherMoneyDetails;
    private BigDecimal billsMoney;
    private BigDecimal unsettledMoney;
    private Integer invoiceType;
    private BigDecimal taxRate;
    private BigDecimal invoiceTotalMoney;
    private String remarks;
    private BigDecimal standardTaxRate;
    private BigDecimal standardTaxAmount;
    private Integer settleStatus;
    private Integer state;
    private BigDecimal returnNumber;
    private BigDecimal returnAmount;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    /**
     * A String here, as in the detail rows.
     */
    private String delFlag;
}
