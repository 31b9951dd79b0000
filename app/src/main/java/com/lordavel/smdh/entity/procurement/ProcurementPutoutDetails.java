/*
 * Maps one procurement return line to pf_procurement_putout_details: goods, commodity, the
 * stock-in detail it refers to through putinDetailsId, and quantity, price and refund figures. It
 * carries billsNumber and sourceNumber as ProcurementPutout does, and its key is caller-assigned.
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
 * 采购退货单明细（id 取自 Redis 计数器 proPutoutDetails_AutoIncrementId）
 */
@Data
@TableName("pf_procurement_putout_details")
public class ProcurementPutoutDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    private String billsNumber;
    private Long goodsId;
    private Long commodityId;
    private Long putinDetailsId;
    private BigDecimal number;
    private BigDecimal price;
    private BigDecimal money;
    private Integer detailState;
    private String remarks;
    private String sourceNumber;
    private Date billsDate;
    private BigDecimal giveBackNumber;
    private BigDecimal refundMoney;
    private Integer refundTicket;

    /**
     * With exist = false, MyBatis-Plus neither selects nor writes a column for this header; it
     * stays null unless code fills it.
     */
    @TableField(exist = false)
    private ProcurementPutout putout;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private String delFlag;
}
