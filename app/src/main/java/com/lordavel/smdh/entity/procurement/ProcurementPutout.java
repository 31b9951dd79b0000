/*
 * Maps one procurement return bill to pf_procurement_putout through MyBatis-Plus: header totals,
 * supplier and executor, invoice, settlement and storage states, plus audit columns. IdType.INPUT
 * means the key is never generated here, so each row needs its id set before insert.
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
 * 采购退货单（id 取自 Redis 计数器 proPutout_AutoIncrementId）
 */
@Data
@TableName("pf_procurement_putout")
public class ProcurementPutout implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller assigns this key; MyBatis-Plus does not fill it on insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    private String billsNumber;
    private Date billsDate;
    private Long executorId;
    private String executorName;
    private Long supplierId;
    private String supplierName;
    /**
     * Money fields are BigDecimal so sums stay exact; equals compares scale too, so compare
     * amounts with compareTo.
     */
    private BigDecimal payMoney;
    private BigDecimal totalNum;
    private BigDecimal totalMoney;
    private BigDecimal money;
    private BigDecimal couponMoney;
    private BigDecimal billsMoney;
    private BigDecimal unsettledMoney;
    private Integer invoiceType;
    private BigDecimal invoiceTotalMoney;
    private String remarks;
    private Integer settleStatus;
    private Integer storageStatus;
    private String sourceNumber;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private String delFlag;
}
